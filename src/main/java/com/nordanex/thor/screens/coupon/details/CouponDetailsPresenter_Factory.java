/*
 * Dagger factory that builds a CouponDetailsPresenter from six providers: navigator, disposable
 * manager, DuskyPrivateRepository, view model, coupon and the activity-level view model. create
 * and the constructor only store providers. get resolves each one and constructs a new presenter,
 * so every call gives a separate presenter wired to whatever those providers return at that
 * moment.
 */
package com.nordanex.thor.screens.coupon.details;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.coupons.Coupon;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponDetailsPresenter_Factory implements Factory<CouponDetailsPresenter> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<CouponDetailsViewModel> viewModelProvider;

  /**
   * The Coupon binding, which the controller's injector also requests.
   */
  private final Provider<Coupon> couponProvider;

  /**
   * Activity-wide view model, passed alongside the screen's own view model; the presenter
   * constructor receives it last.
   */
  private final Provider<ActivityViewModel> rootViewModelProvider;

  public CouponDetailsPresenter_Factory(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<CouponDetailsViewModel> viewModelProvider, Provider<Coupon> couponProvider,
      Provider<ActivityViewModel> rootViewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.couponProvider = couponProvider;
    this.rootViewModelProvider = rootViewModelProvider;
  }

  @Override
  public CouponDetailsPresenter get() {
    // Argument order differs from the ContactPresenter factory's: here the navigator and
    // disposable manager come first, matching this presenter's constructor. No instance is cached
    // between calls.
    return new CouponDetailsPresenter(screenNavigatorProvider.get(), disposableManagerProvider.get(), privateRepositoryProvider.get(), viewModelProvider.get(), couponProvider.get(), rootViewModelProvider.get());
  }

  public static CouponDetailsPresenter_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<CouponDetailsViewModel> viewModelProvider, Provider<Coupon> couponProvider,
      Provider<ActivityViewModel> rootViewModelProvider) {
    return new CouponDetailsPresenter_Factory(screenNavigatorProvider, disposableManagerProvider, privateRepositoryProvider, viewModelProvider, couponProvider, rootViewModelProvider);
  }
}
