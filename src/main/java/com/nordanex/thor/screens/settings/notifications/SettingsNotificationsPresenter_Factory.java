/*
 * Creates SettingsNotificationsPresenter instances by resolving a screen navigator, a repository,
 * a RecyclerDataSource and a disposable manager from their providers and passing them to the
 * presenter's constructor.
 */
package com.nordanex.thor.screens.settings.notifications;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsNotificationsPresenter_Factory implements Factory<SettingsNotificationsPresenter> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DuskyPrivateRepository> privateRepoProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public SettingsNotificationsPresenter_Factory(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.privateRepoProvider = privateRepoProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  /**
   * Every call constructs a new presenter and calls each of the four providers once. The values
   * are passed in the constructor's order: navigator, repository, data source, disposable manager.
   */
  @Override
  public SettingsNotificationsPresenter get() {
    return new SettingsNotificationsPresenter(screenNavigatorProvider.get(), privateRepoProvider.get(), dataSourceProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor.
   */
  public static SettingsNotificationsPresenter_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new SettingsNotificationsPresenter_Factory(screenNavigatorProvider, privateRepoProvider, dataSourceProvider, disposableManagerProvider);
  }
}
