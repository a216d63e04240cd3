/*
 * Every get() returns a new CouponDetailsViewModel, while create() always hands out the one shared
 * factory instance, which holds no state.
 */
package com.nordanex.thor.screens.coupon.details;

import dagger.internal.Factory;

public final class CouponDetailsViewModel_Factory implements Factory<CouponDetailsViewModel> {
  private static final CouponDetailsViewModel_Factory INSTANCE = new CouponDetailsViewModel_Factory();

  @Override
  public CouponDetailsViewModel get() {
    return new CouponDetailsViewModel();
  }

  public static CouponDetailsViewModel_Factory create() {
    return INSTANCE;
  }
}
