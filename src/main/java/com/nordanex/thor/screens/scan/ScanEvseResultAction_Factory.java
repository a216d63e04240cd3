/*
 * Builds a ScanEvseResultAction from three providers: a screen navigator, a DuskyPrivateRepository
 * and an ActivityViewModel. The providers are stored once when the factory is made. Each get()
 * call asks all three again, so whether the action receives shared instances depends on how those
 * providers are scoped.
 */
package com.nordanex.thor.screens.scan;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanEvseResultAction_Factory implements Factory<ScanEvseResultAction> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<ActivityViewModel> rootViewModelProvider;

  public ScanEvseResultAction_Factory(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ActivityViewModel> rootViewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.rootViewModelProvider = rootViewModelProvider;
  }

  @Override
  public ScanEvseResultAction get() {
    // A new action object is made on every call and nothing is cached here. The dependencies go in
    // constructor order: navigator, repository, then view model.
    return new ScanEvseResultAction(screenNavigatorProvider.get(), privateRepositoryProvider.get(), rootViewModelProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same three providers, returning a fresh factory
   * each time.
   */
  public static ScanEvseResultAction_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ActivityViewModel> rootViewModelProvider) {
    return new ScanEvseResultAction_Factory(screenNavigatorProvider, privateRepositoryProvider, rootViewModelProvider);
  }
}
