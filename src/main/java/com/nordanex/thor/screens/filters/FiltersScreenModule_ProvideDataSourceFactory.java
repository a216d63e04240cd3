/*
 * Supplies the filters screen's RecyclerDataSource by calling
 * FiltersScreenModule.provideDataSource with the renderer map from its provider and rejecting a
 * null result.
 */
package com.nordanex.thor.screens.filters;

import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class FiltersScreenModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public FiltersScreenModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, because that method is not marked Nullable.
    return Preconditions.checkNotNull(
        FiltersScreenModule.provideDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FiltersScreenModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new FiltersScreenModule_ProvideDataSourceFactory(rendererProvider);
  }

  /**
   * Static path that calls the module method with a map the caller has already built, bypassing
   * the provider, and applies the same null check.
   */
  public static RecyclerDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> rendererMap) {
    return Preconditions.checkNotNull(FiltersScreenModule.provideDataSource(rendererMap), "Cannot return null from a non-@Nullable @Provides method");
  }
}
