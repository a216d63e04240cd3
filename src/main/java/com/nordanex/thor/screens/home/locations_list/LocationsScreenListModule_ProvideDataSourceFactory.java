/*
 * Adapts the static LocationsScreenListModule.provideDataSource to a Provider. get() resolves the
 * renderer map and calls it, while proxyProvideDataSource calls it with a map already in hand.
 * Both paths reject a null result.
 */
package com.nordanex.thor.screens.home.locations_list;

import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class LocationsScreenListModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public LocationsScreenListModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // checkNotNull throws a NullPointerException with this message if provideDataSource returns
    // null. No caching happens here: each call builds a new data source from a freshly resolved
    // map.
    return Preconditions.checkNotNull(LocationsScreenListModule.provideDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationsScreenListModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new LocationsScreenListModule_ProvideDataSourceFactory(rendererProvider);
  }

  /**
   * Skips the provider, for callers that already hold the renderer map.
   */
  public static RecyclerDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return Preconditions.checkNotNull(LocationsScreenListModule.provideDataSource(renderer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
