/*
 * Wraps VehicleBrandsScreenModule.provideRecyclerDataSource as a Factory. get() resolves the
 * renderer map from its provider and calls the module method, while proxyProvideRecyclerDataSource
 * does the same with a map passed in directly. Both throw a NullPointerException with a fixed
 * message if the module method returns null.
 */
package com.nordanex.thor.screens.vehicle.brands;

import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class VehicleBrandsScreenModule_ProvideRecyclerDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider;

  public VehicleBrandsScreenModule_ProvideRecyclerDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    this.renderersProvider = renderersProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // Nothing is cached: this class on its own returns a new RecyclerDataSource on every get().
    return Preconditions.checkNotNull(VehicleBrandsScreenModule.provideRecyclerDataSource(renderersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VehicleBrandsScreenModule_ProvideRecyclerDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    return new VehicleBrandsScreenModule_ProvideRecyclerDataSourceFactory(renderersProvider);
  }

  /**
   * Lets the module method be called with a ready map, with the same null check as get() and no
   * provider involved.
   */
  public static RecyclerDataSource proxyProvideRecyclerDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    return Preconditions.checkNotNull(VehicleBrandsScreenModule.provideRecyclerDataSource(renderers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
