/*
 * Supplies ScannerPagerData by calling the static
 * CouponListScreenModule.provideScannerPagerData(), from either get() or
 * proxyProvideScannerPagerData(). Both paths throw a NullPointerException with the given message
 * if that method returns null. create() always returns the single instance, which holds no state.
 */
package com.nordanex.thor.screens.coupon.list;

import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponListScreenModule_ProvideScannerPagerDataFactory implements Factory<ScannerPagerData> {
  private static final CouponListScreenModule_ProvideScannerPagerDataFactory INSTANCE = new CouponListScreenModule_ProvideScannerPagerDataFactory();

  @Override
  public ScannerPagerData get() {
    return Preconditions.checkNotNull(CouponListScreenModule.provideScannerPagerData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CouponListScreenModule_ProvideScannerPagerDataFactory create() {
    return INSTANCE;
  }

  public static ScannerPagerData proxyProvideScannerPagerData() {
    return Preconditions.checkNotNull(CouponListScreenModule.provideScannerPagerData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
