/*
 * Every get() returns a new CouponListViewModel, while create() always hands out the one shared
 * factory instance.
 */
package com.nordanex.thor.screens.coupon.list;

import dagger.internal.Factory;

public final class CouponListViewModel_Factory implements Factory<CouponListViewModel> {
  private static final CouponListViewModel_Factory INSTANCE = new CouponListViewModel_Factory();

  @Override
  public CouponListViewModel get() {
    return new CouponListViewModel();
  }

  public static CouponListViewModel_Factory create() {
    return INSTANCE;
  }
}
