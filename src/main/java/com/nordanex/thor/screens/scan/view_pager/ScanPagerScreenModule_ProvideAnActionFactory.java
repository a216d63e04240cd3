/*
 * Turns provideAnAction into a Factory for the scan result action. The scan type is resolved on
 * each get, and the two action providers are passed on unresolved, so that provideAnAction decides
 * which of them to call. Both entry points reject a null result.
 */
package com.nordanex.thor.screens.scan.view_pager;

import com.nordanex.thor.screens.scan.ScanController;
import com.nordanex.thor.screens.scan.ScanCouponResultAction;
import com.nordanex.thor.screens.scan.ScanEvseResultAction;
import com.nordanex.thor.screens.scan.ScanType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanPagerScreenModule_ProvideAnActionFactory implements Factory<ScanController.ScanResultAction> {
  private final Provider<ScanCouponResultAction> couponActionProvider;

  private final Provider<ScanEvseResultAction> evseActionProvider;

  /**
   * This provider is the only one resolved eagerly, because the switch in provideAnAction needs a
   * concrete ScanType value.
   */
  private final Provider<ScanType> scanTypeProvider;

  public ScanPagerScreenModule_ProvideAnActionFactory(
      Provider<ScanCouponResultAction> couponActionProvider,
      Provider<ScanEvseResultAction> evseActionProvider,
      Provider<ScanType> scanTypeProvider) {
    this.couponActionProvider = couponActionProvider;
    this.evseActionProvider = evseActionProvider;
    this.scanTypeProvider = scanTypeProvider;
  }

  @Override
  public ScanController.ScanResultAction get() {
    // Example: with scan type COUPON, only couponActionProvider.get runs. If the chosen provider
    // returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(ScanPagerScreenModule.provideAnAction(couponActionProvider, evseActionProvider, scanTypeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScanPagerScreenModule_ProvideAnActionFactory create(
      Provider<ScanCouponResultAction> couponActionProvider,
      Provider<ScanEvseResultAction> evseActionProvider,
      Provider<ScanType> scanTypeProvider) {
    return new ScanPagerScreenModule_ProvideAnActionFactory(couponActionProvider, evseActionProvider, scanTypeProvider);
  }

  /**
   * Serves callers that already hold a ScanType, skipping the scan type provider while applying
   * the same null check.
   */
  public static ScanController.ScanResultAction proxyProvideAnAction(
      Provider<ScanCouponResultAction> couponActionProvider,
      Provider<ScanEvseResultAction> evseActionProvider,
      ScanType screenScanType) {
    return Preconditions.checkNotNull(ScanPagerScreenModule.provideAnAction(couponActionProvider, evseActionProvider, screenScanType), "Cannot return null from a non-@Nullable @Provides method");
  }
}
