/*
 * Turns providePageFactory into a Factory for PageFactory. Each get resolves the scan type, the
 * pager data and the result listener, then asks the module for a page factory, which it builds
 * fresh each time. A null result is rejected with a NullPointerException.
 */
package com.nordanex.thor.screens.scan.view_pager;

import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.screens.scan.ScanType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanPagerScreenModule_ProvidePageFactoryFactory implements Factory<PageFactory> {
  private final Provider<ScanType> scanTypeProvider;

  private final Provider<ScannerPagerData> scannerPagerDataProvider;

  /**
   * In this screen's component, the listener is the ScanPagerController instance bound by the
   * builder.
   */
  private final Provider<ScanResultListener> listenerProvider;

  public ScanPagerScreenModule_ProvidePageFactoryFactory(
      Provider<ScanType> scanTypeProvider,
      Provider<ScannerPagerData> scannerPagerDataProvider,
      Provider<ScanResultListener> listenerProvider) {
    this.scanTypeProvider = scanTypeProvider;
    this.scannerPagerDataProvider = scannerPagerDataProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public PageFactory get() {
    // All three providers are resolved before providePageFactory runs, so a failure in any of them
    // surfaces here rather than inside ScanPageFactory.
    return Preconditions.checkNotNull(ScanPagerScreenModule.providePageFactory(scanTypeProvider.get(), scannerPagerDataProvider.get(), listenerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScanPagerScreenModule_ProvidePageFactoryFactory create(
      Provider<ScanType> scanTypeProvider,
      Provider<ScannerPagerData> scannerPagerDataProvider,
      Provider<ScanResultListener> listenerProvider) {
    return new ScanPagerScreenModule_ProvidePageFactoryFactory(scanTypeProvider, scannerPagerDataProvider, listenerProvider);
  }

  /**
   * For callers holding the three values already. It applies the same non-null check without going
   * through providers.
   */
  public static PageFactory proxyProvidePageFactory(ScanType screenScanType,
      ScannerPagerData scannerPagerData, ScanResultListener resultListener) {
    return Preconditions.checkNotNull(ScanPagerScreenModule.providePageFactory(screenScanType, scannerPagerData, resultListener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
