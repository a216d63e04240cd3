/*
 * Dagger factory for the screen's RecyclerPagedDataSource. get() resolves the renderer map and
 * delegates to InvoicesScreenModule.provideDataSource. It rejects a null result before returning.
 * proxyProvideDataSource does the same for a caller that already holds the map.
 */
package com.nordanex.thor.screens.payment.invoices;

import com.alvonex.poweradapter.adapter.RecyclerPagedDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class InvoicesScreenModule_ProvideDataSourceFactory implements Factory<RecyclerPagedDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public InvoicesScreenModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerPagedDataSource get() {
    // Preconditions.checkNotNull throws a NullPointerException with the given message if
    // provideDataSource returns null, since the module method is not marked nullable.
    return Preconditions.checkNotNull(InvoicesScreenModule.provideDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InvoicesScreenModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new InvoicesScreenModule_ProvideDataSourceFactory(rendererProvider);
  }

  /**
   * Static entry that skips the provider and takes the renderer map directly; it applies the same
   * null check as get().
   */
  public static RecyclerPagedDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    return Preconditions.checkNotNull(InvoicesScreenModule.provideDataSource(renderers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
