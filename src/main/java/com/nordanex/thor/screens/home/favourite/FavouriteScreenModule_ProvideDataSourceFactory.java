/*
 * Supplies the RecyclerDataSource by fetching the renderer map from its provider and handing it to
 * FavouriteScreenModule.provideDataSource.
 */
package com.nordanex.thor.screens.home.favourite;

import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class FavouriteScreenModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider;

  public FavouriteScreenModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    this.renderersProvider = renderersProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // get itself builds a new data source on every call.
    return proxyProvideDataSource(renderersProvider.get());
  }

  public static FavouriteScreenModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    return new FavouriteScreenModule_ProvideDataSourceFactory(renderersProvider);
  }

  /**
   * This static entry lets callers invoke the module method directly. A null result fails at once
   * with a NullPointerException carrying the quoted message, so it never reaches injected fields.
   */
  public static RecyclerDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    return Preconditions.checkNotNull(
        FavouriteScreenModule.provideDataSource(renderers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
