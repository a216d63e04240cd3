/*
 * Exposes MapScreenModule.provideMapLocationDataSource as a provider: get() fetches the renderer,
 * builds the location source and rejects a null result. The static proxy does the same with a
 * renderer supplied directly by the caller. Since the module method always returns a new object,
 * the null check passes for it as written.
 */
package com.nordanex.thor.screens.home.map;

import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapScreenModule_ProvideMapLocationDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<MapLocationSelectItemRenderer> rendererProvider;

  public MapScreenModule_ProvideMapLocationDataSourceFactory(
      Provider<MapLocationSelectItemRenderer> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // No caching happens here: each get() call fetches the renderer again and builds a new source.
    return Preconditions.checkNotNull(
        MapScreenModule.provideMapLocationDataSource(rendererProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MapScreenModule_ProvideMapLocationDataSourceFactory create(
      Provider<MapLocationSelectItemRenderer> rendererProvider) {
    return new MapScreenModule_ProvideMapLocationDataSourceFactory(rendererProvider);
  }

  /**
   * Same path as get() but skips the provider, for callers that already hold a renderer.
   */
  public static RecyclerDataSource proxyProvideMapLocationDataSource(
      MapLocationSelectItemRenderer locationsRenderer) {
    return Preconditions.checkNotNull(
        MapScreenModule.provideMapLocationDataSource(locationsRenderer), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
