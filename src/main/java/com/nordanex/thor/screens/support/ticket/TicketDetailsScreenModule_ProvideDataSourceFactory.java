/*
 * Dagger factory that turns the renderer map into the screen's RecyclerDataSource by calling the
 * module's static provideDataSource. get resolves the map from its provider on every call, while
 * proxyProvideDataSource takes a map that is passed in. Both reject a null result with a
 * NullPointerException that carries the message shown.
 */
package com.nordanex.thor.screens.support.ticket;

import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class TicketDetailsScreenModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public TicketDetailsScreenModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // Every call builds a new data source and nothing is cached here. The one-per-screen behaviour
    // from ScreenScope depends on a scoping wrapper around this factory.
    return Preconditions.checkNotNull(TicketDetailsScreenModule.provideDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TicketDetailsScreenModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new TicketDetailsScreenModule_ProvideDataSourceFactory(rendererProvider);
  }

  /**
   * Lets a caller that already holds the map build the data source without going through a
   * provider.
   */
  public static RecyclerDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return Preconditions.checkNotNull(TicketDetailsScreenModule.provideDataSource(renderer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
