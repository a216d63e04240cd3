/*
 * Supplies a RecyclerDataSource by resolving the renderer map from its provider and handing it to
 * PaymentCardsModule.provideDataSource.
 */
package com.nordanex.thor.screens.payment.cards;

import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class PaymentCardsModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  /**
   * Provider of the whole renderer map rather than of single renderers, so the map is assembled
   * only when get is called.
   */
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public PaymentCardsModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // A null from the module method raises a NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(PaymentCardsModule.provideDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaymentCardsModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new PaymentCardsModule_ProvideDataSourceFactory(rendererProvider);
  }

  /**
   * Takes a map that is already built and skips the provider, with the same null check.
   */
  public static RecyclerDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return Preconditions.checkNotNull(PaymentCardsModule.provideDataSource(renderer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
