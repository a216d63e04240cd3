/*
 * Builds the RecyclerDataSource for the location screen's points of interest. It hands a
 * String-keyed renderer map to LocationScreenModule.providePoiDataSource and rejects a null
 * result. get resolves the map from its provider on every call, while proxyProvidePoiDataSource
 * serves callers that already hold a map.
 */
package com.nordanex.thor.screens.location;

import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class LocationScreenModule_ProvidePoiDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public LocationScreenModule_ProvidePoiDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null, since the binding is not marked nullable. Nothing is cached, so each
    // call asks the module for a new data source.
    return Preconditions.checkNotNull(
        LocationScreenModule.providePoiDataSource(rendererProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the provider; the renderer map is not resolved until get runs.
   */
  public static LocationScreenModule_ProvidePoiDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new LocationScreenModule_ProvidePoiDataSourceFactory(rendererProvider);
  }

  public static RecyclerDataSource proxyProvidePoiDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return Preconditions.checkNotNull(
        LocationScreenModule.providePoiDataSource(renderer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
