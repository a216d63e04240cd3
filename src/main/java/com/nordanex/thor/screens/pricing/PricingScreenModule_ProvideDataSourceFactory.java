/*
 * Supplies the RecyclerDataSource by calling PricingScreenModule.provideDataSource with the
 * renderer map from its provider. A null result is rejected by Preconditions.checkNotNull, which
 * throws NullPointerException with the message given. get() reads the map and calls the module
 * method each time, so no screen-scope caching happens in this class.
 */
package com.nordanex.thor.screens.pricing;

import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class PricingScreenModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public PricingScreenModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    return Preconditions.checkNotNull(
        PricingScreenModule.provideDataSource(rendererProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PricingScreenModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new PricingScreenModule_ProvideDataSourceFactory(rendererProvider);
  }

  /**
   * Takes the map directly instead of a Provider, so a caller that already holds the map can build
   * the data source; it applies the same null check as get().
   */
  public static RecyclerDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return Preconditions.checkNotNull(
        PricingScreenModule.provideDataSource(renderer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
