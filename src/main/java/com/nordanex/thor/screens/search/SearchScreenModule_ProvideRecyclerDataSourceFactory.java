/*
 * Turns the module's provideRecyclerDataSource method into a Factory. get() resolves the renderer
 * map and rejects a null result. The static proxy does the same for a caller that already holds
 * the map. Scoping to ScreenScope is applied around this factory, not inside it.
 */
package com.nordanex.thor.screens.search;

import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class SearchScreenModule_ProvideRecyclerDataSourceFactory implements Factory<RecyclerDataSource> {
  /**
   * Holds the whole renderer map, keyed by string, and resolves it on each get call.
   */
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public SearchScreenModule_ProvideRecyclerDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // checkNotNull throws a NullPointerException with this message if the module method ever
    // returns null, because the binding is not marked Nullable.
    return Preconditions.checkNotNull(SearchScreenModule.provideRecyclerDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchScreenModule_ProvideRecyclerDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new SearchScreenModule_ProvideRecyclerDataSourceFactory(rendererProvider);
  }

  /**
   * Calls the module method directly with a given map and skips the provider. It applies the same
   * null check as get.
   */
  public static RecyclerDataSource proxyProvideRecyclerDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> rendererMap) {
    return Preconditions.checkNotNull(SearchScreenModule.provideRecyclerDataSource(rendererMap), "Cannot return null from a non-@Nullable @Provides method");
  }
}
