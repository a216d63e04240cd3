/*
 * Exposes MapScreenModule.provideMapTypeDataSource as a provider: get() fetches the renderer map,
 * builds the map-type source and rejects a null result. The static proxy runs the same call on a
 * map passed in directly. The map's contents come from the multibinding, for example the "MapType"
 * key mapped to MapTypeRenderer.
 */
package com.nordanex.thor.screens.home.map;

import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class MapScreenModule_ProvideMapTypeDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public MapScreenModule_ProvideMapTypeDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // Each call fetches the map and builds a new source, so no instance is reused by this class
    // itself.
    return Preconditions.checkNotNull(
        MapScreenModule.provideMapTypeDataSource(rendererProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MapScreenModule_ProvideMapTypeDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new MapScreenModule_ProvideMapTypeDataSourceFactory(rendererProvider);
  }

  /**
   * Same path as get() for a caller that already holds the renderer map.
   */
  public static RecyclerDataSource proxyProvideMapTypeDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> rendererMap) {
    return Preconditions.checkNotNull(
        MapScreenModule.provideMapTypeDataSource(rendererMap), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
