/*
 * Supplies the images RecyclerDataSource from the renderer map through
 * LocationScreenModule.provideImagesDataSource, rejecting a null result.
 */
package com.nordanex.thor.screens.location;

import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class LocationScreenModule_ProvideImagesDataSourceFactory
    implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public LocationScreenModule_ProvideImagesDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // Each get() builds a fresh data source, since this class stores only the provider; the
    // per-screen sharing declared by @ScreenScope depends on the component that holds this
    // factory.
    return Preconditions.checkNotNull(
        LocationScreenModule.provideImagesDataSource(rendererProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationScreenModule_ProvideImagesDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new LocationScreenModule_ProvideImagesDataSourceFactory(rendererProvider);
  }

  /**
   * Despite its name, rendererProvider here is the renderer map itself, not a provider; the null
   * check matches get().
   */
  public static RecyclerDataSource proxyProvideImagesDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> rendererProvider) {
    return Preconditions.checkNotNull(
        LocationScreenModule.provideImagesDataSource(rendererProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
