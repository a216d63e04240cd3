/*
 * Builds a ScanNullAction from a screen navigator, a DuskyPrivateRepository and an
 * ActivityViewModel, each drawn from its own provider. The factory keeps the providers and asks
 * them again on each get(). Every call therefore yields a new action, and the providers alone
 * decide whether the dependencies are shared.
 */
package com.nordanex.thor.screens.scan;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanNullAction_Factory implements Factory<ScanNullAction> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<ActivityViewModel> viewModelProvider;

  public ScanNullAction_Factory(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ActivityViewModel> viewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ScanNullAction get() {
    // Dependencies are passed in the action's constructor order: navigator, repository, view
    // model.
    return new ScanNullAction(screenNavigatorProvider.get(), privateRepositoryProvider.get(), viewModelProvider.get());
  }

  /**
   * Static shortcut that wraps the three providers in a new factory.
   */
  public static ScanNullAction_Factory create(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ActivityViewModel> viewModelProvider) {
    return new ScanNullAction_Factory(screenNavigatorProvider, privateRepositoryProvider, viewModelProvider);
  }
}
