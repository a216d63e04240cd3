/*
 * Supplies RecyclerDataSource instances by passing the renderer map from its Provider to
 * SettingsSelectionModule.provideDataSource. get() fetches the map afresh on each call and rejects
 * a null result through Preconditions.checkNotNull, which throws with the given message.
 * proxyProvideDataSource does the same for a map the caller already holds.
 */
package com.nordanex.thor.screens.settings.selection;

import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class SettingsSelectionModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public SettingsSelectionModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  /**
   * Does not cache: each call fetches the map and builds a new data source, so any reuse has to
   * come from a scoped wrapper around this factory.
   */
  @Override
  public RecyclerDataSource get() {
    return Preconditions.checkNotNull(SettingsSelectionModule.provideDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingsSelectionModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new SettingsSelectionModule_ProvideDataSourceFactory(rendererProvider);
  }

  /**
   * Same construction and null check as get(), but the caller supplies the renderer map directly
   * instead of through a Provider.
   */
  public static RecyclerDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    return Preconditions.checkNotNull(SettingsSelectionModule.provideDataSource(renderers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
