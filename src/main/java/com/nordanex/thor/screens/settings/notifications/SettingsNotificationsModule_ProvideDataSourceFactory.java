/*
 * Supplies the notifications screen's RecyclerDataSource by pulling the renderer map from its
 * provider and passing it to SettingsNotificationsModule.provideDataSource.
 */
package com.nordanex.thor.screens.settings.notifications;

import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class SettingsNotificationsModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider;

  public SettingsNotificationsModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  /**
   * This class keeps no instance of its own: each call fetches the map again and builds a new data
   * source. A null result throws NullPointerException with the quoted message.
   */
  @Override
  public RecyclerDataSource get() {
    return Preconditions.checkNotNull(SettingsNotificationsModule.provideDataSource(rendererProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingsNotificationsModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> rendererProvider) {
    return new SettingsNotificationsModule_ProvideDataSourceFactory(rendererProvider);
  }

  /**
   * Applies the same build and null check as get(), for a caller that already holds the renderer
   * map rather than a provider for it.
   */
  public static RecyclerDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return Preconditions.checkNotNull(SettingsNotificationsModule.provideDataSource(renderer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
