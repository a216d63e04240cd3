/*
 * Dagger factory that builds a ScanCouponResultAction from three providers, passing the navigator,
 * the private repository and the activity view model to its constructor in that order.
 */
package com.nordanex.thor.screens.scan;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanCouponResultAction_Factory implements Factory<ScanCouponResultAction> {
  /**
   * Providers, not instances: nothing is fetched until get(), and each get() asks all three again.
   */
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<ActivityViewModel> viewModelProvider;

  public ScanCouponResultAction_Factory(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ActivityViewModel> viewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ScanCouponResultAction get() {
    // Returns a new action on every get(). Unlike the no-argument factories, this one holds
    // providers, so each create() builds its own factory instead of sharing a static INSTANCE.
    return new ScanCouponResultAction(screenNavigatorProvider.get(), privateRepositoryProvider.get(), viewModelProvider.get());
  }

  public static ScanCouponResultAction_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ActivityViewModel> viewModelProvider) {
    // Wraps the given providers without calling them.
    return new ScanCouponResultAction_Factory(screenNavigatorProvider, privateRepositoryProvider, viewModelProvider);
  }
}
