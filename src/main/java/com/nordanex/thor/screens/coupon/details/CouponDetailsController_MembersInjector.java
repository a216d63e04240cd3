/*
 * Fills a CouponDetailsController's injectable fields from six Dagger providers. injectMembers
 * first sets the three base-controller fields through BaseController_MembersInjector. It then sets
 * the coupon, presenter and navigator through this class's static methods. The coupon comes from a
 * Coupon binding, the same type the presenter factory also receives.
 */
package com.nordanex.thor.screens.coupon.details;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.model.coupons.Coupon;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class CouponDetailsController_MembersInjector implements MembersInjector<CouponDetailsController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the coupon this screen shows; get() is called per injection, so the value is read
   * when injectMembers runs, not when the injector is built.
   */
  private final Provider<Coupon> couponProvider;

  private final Provider<CouponDetailsPresenter> presenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers.
   */
  public CouponDetailsController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<Coupon> couponProvider,
      Provider<CouponDetailsPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.couponProvider = couponProvider;
    this.presenterProvider = presenterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<CouponDetailsController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<Coupon> couponProvider,
      Provider<CouponDetailsPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new CouponDetailsController_MembersInjector(
        screenLifecycleTasksProvider,
        localisationServiceProvider,
        contextProvider,
        couponProvider,
        presenterProvider,
        screenNavigatorProvider);
  }

  @Override
  public void injectMembers(CouponDetailsController instance) {
    // Base fields are filled before any screen field, and each provider is asked exactly once per
    // call.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectCoupon(instance, couponProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Direct assignment into the controller's package-visible field; a null coupon is stored as is,
   * with no check here.
   */
  public static void injectCoupon(CouponDetailsController instance, Coupon coupon) {
    instance.coupon = coupon;
  }

  /**
   * Same direct assignment for the presenter, replacing any value set earlier.
   */
  public static void injectPresenter(CouponDetailsController instance,
      CouponDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScreenNavigator(CouponDetailsController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
