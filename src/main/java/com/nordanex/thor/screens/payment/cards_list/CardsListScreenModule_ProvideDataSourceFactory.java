/*
 * Supplies the cards list screen's RecyclerDataSource by resolving the renderer map and passing it
 * to CardsListScreenModule.provideDataSource.
 */
package com.nordanex.thor.screens.payment.cards_list;

import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class CardsListScreenModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  /**
   * Holds a provider of the full renderer map, so the map is built only when get runs.
   */
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public CardsListScreenModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // A null from the module method is rejected with a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(CardsListScreenModule.provideDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CardsListScreenModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new CardsListScreenModule_ProvideDataSourceFactory(rendererProvider);
  }

  /**
   * Skips the provider for a caller that already holds the map; the null check still applies.
   */
  public static RecyclerDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return Preconditions.checkNotNull(CardsListScreenModule.provideDataSource(renderer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
