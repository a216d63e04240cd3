/*
 * Builds SettingsSelectionPresenter instances by taking one value from each of six Providers and
 * passing them to the presenter's constructor. The fields keep the providers, not their values, so
 * nothing is resolved until get() runs. Every get() call constructs a new presenter from whatever
 * those providers return at that moment. create is the static entry point and passes its arguments
 * straight to the constructor in the same order.
 */
package com.nordanex.thor.screens.settings.selection;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsSelectionPresenter_Factory implements Factory<SettingsSelectionPresenter> {
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<SettingsSelectionViewModel> viewModelProvider;

  private final Provider<DuskyPublicRepository> publicRepoProvider;

  private final Provider<DuskyPrivateRepository> privateRepoProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Only stores the providers; a dependency that fails to build shows up at get(), not here.
   */
  public SettingsSelectionPresenter_Factory(Provider<RecyclerDataSource> dataSourceProvider,
      Provider<SettingsSelectionViewModel> viewModelProvider,
      Provider<DuskyPublicRepository> publicRepoProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.viewModelProvider = viewModelProvider;
    this.publicRepoProvider = publicRepoProvider;
    this.privateRepoProvider = privateRepoProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  /**
   * The order must match the presenter constructor: data source, view model, public repository,
   * private repository, navigator, disposable manager. Java evaluates the arguments left to right,
   * so a provider that throws stops construction before the later ones are asked.
   */
  @Override
  public SettingsSelectionPresenter get() {
    return new SettingsSelectionPresenter(dataSourceProvider.get(), viewModelProvider.get(), publicRepoProvider.get(), privateRepoProvider.get(), screenNavigatorProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Returns a new factory on every call, with the providers in the constructor's order.
   */
  public static SettingsSelectionPresenter_Factory create(
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<SettingsSelectionViewModel> viewModelProvider,
      Provider<DuskyPublicRepository> publicRepoProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new SettingsSelectionPresenter_Factory(dataSourceProvider, viewModelProvider, publicRepoProvider, privateRepoProvider, screenNavigatorProvider, disposableManagerProvider);
  }
}
