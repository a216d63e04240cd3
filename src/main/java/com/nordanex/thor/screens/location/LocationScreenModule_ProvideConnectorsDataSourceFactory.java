/*
 * Supplies the connectors RecyclerDataSource by calling
 * LocationScreenModule.provideConnectorsDataSource with the renderer map from its provider.
 */
package com.nordanex.thor.screens.location;

import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class LocationScreenModule_ProvideConnectorsDataSourceFactory
    implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public LocationScreenModule_ProvideConnectorsDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // A null from the module method is turned into an exception with this message instead of being
    // passed on. Nothing is cached here, so every get() builds a new data source; the single
    // instance per screen promised by @ScreenScope has to come from whatever holds this factory.
    return Preconditions.checkNotNull(
        LocationScreenModule.provideConnectorsDataSource(rendererProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationScreenModule_ProvideConnectorsDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new LocationScreenModule_ProvideConnectorsDataSourceFactory(rendererProvider);
  }

  /**
   * Makes the same call and null check as get(), for callers that already hold the map rather than
   * a provider.
   */
  public static RecyclerDataSource proxyProvideConnectorsDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return Preconditions.checkNotNull(
        LocationScreenModule.provideConnectorsDataSource(renderer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
