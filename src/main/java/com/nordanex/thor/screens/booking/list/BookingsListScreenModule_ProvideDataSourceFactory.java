/*
 * Supplies RecyclerDataSource by calling BookingsListScreenModule.provideDataSource with the
 * renderer map fetched from its provider on each get. Both get and the static proxy reject a null
 * result with a NullPointerException carrying the quoted message, because the binding is not
 * declared nullable. This factory does not cache, so each get builds a new data source.
 */
package com.nordanex.thor.screens.booking.list;

import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class BookingsListScreenModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public BookingsListScreenModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    return Preconditions.checkNotNull(BookingsListScreenModule.provideDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BookingsListScreenModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new BookingsListScreenModule_ProvideDataSourceFactory(rendererProvider);
  }

  /**
   * Calls the module method with a map passed directly instead of through a provider, applying the
   * same null check.
   */
  public static RecyclerDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> itemRenderers) {
    return Preconditions.checkNotNull(BookingsListScreenModule.provideDataSource(itemRenderers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
