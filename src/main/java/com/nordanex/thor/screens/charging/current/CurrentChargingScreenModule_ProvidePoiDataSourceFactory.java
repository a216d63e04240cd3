/*
 * Supplies the POI RecyclerDataSource by reading the renderer map from its provider and delegating
 * to CurrentChargingScreenModule.providePoiDataSource. get serves the graph.
 * proxyProvidePoiDataSource makes the same call with a map the caller passes in.
 */
package com.nordanex.thor.screens.charging.current;

import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class CurrentChargingScreenModule_ProvidePoiDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public CurrentChargingScreenModule_ProvidePoiDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // The renderer map is fetched fresh on each call. A null result from the module method is
    // turned into a NullPointerException with this message rather than returned.
    return Preconditions.checkNotNull(CurrentChargingScreenModule.providePoiDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory wrapping the provider each time it is called.
   */
  public static CurrentChargingScreenModule_ProvidePoiDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new CurrentChargingScreenModule_ProvidePoiDataSourceFactory(rendererProvider);
  }

  /**
   * Uses the caller's map directly, with the same null check, and takes no provider.
   */
  public static RecyclerDataSource proxyProvidePoiDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return Preconditions.checkNotNull(CurrentChargingScreenModule.providePoiDataSource(renderer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
