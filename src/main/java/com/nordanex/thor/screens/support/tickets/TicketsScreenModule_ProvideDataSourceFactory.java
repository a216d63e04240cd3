/*
 * Supplies a RecyclerPagedDataSource by resolving the renderer map and passing it to
 * TicketsScreenModule.provideDataSource, rejecting a null result.
 */
package com.nordanex.thor.screens.support.tickets;

import com.alvonex.poweradapter.adapter.RecyclerPagedDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class TicketsScreenModule_ProvideDataSourceFactory implements Factory<RecyclerPagedDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public TicketsScreenModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerPagedDataSource get() {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so callers of get() never receive null.
    return Preconditions.checkNotNull(TicketsScreenModule.provideDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TicketsScreenModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new TicketsScreenModule_ProvideDataSourceFactory(rendererProvider);
  }

  /**
   * Works the same as get() but takes an already resolved map, for callers that hold the map
   * rather than its provider. It applies the same null check.
   */
  public static RecyclerPagedDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return Preconditions.checkNotNull(TicketsScreenModule.provideDataSource(renderer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
