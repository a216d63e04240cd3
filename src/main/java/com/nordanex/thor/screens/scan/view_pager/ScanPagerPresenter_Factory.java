/*
 * Builds ScanPagerPresenter instances from a DisposableManager and a scan result action that are
 * looked up through providers. No instance is cached here, and any reuse depends on how this
 * factory is wrapped.
 */
package com.nordanex.thor.screens.scan.view_pager;

import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.screens.scan.ScanController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanPagerPresenter_Factory implements Factory<ScanPagerPresenter> {
  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Within this screen's component, this action comes from provideAnAction, so it is either the
   * coupon or the EVSE action, depending on the scan type.
   */
  private final Provider<ScanController.ScanResultAction> resultActionProvider;

  public ScanPagerPresenter_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<ScanController.ScanResultAction> resultActionProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.resultActionProvider = resultActionProvider;
  }

  @Override
  public ScanPagerPresenter get() {
    // Both dependencies are resolved at the moment of each call, so two calls give two presenters.
    return new ScanPagerPresenter(disposableManagerProvider.get(), resultActionProvider.get());
  }

  public static ScanPagerPresenter_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ScanController.ScanResultAction> resultActionProvider) {
    return new ScanPagerPresenter_Factory(disposableManagerProvider, resultActionProvider);
  }
}
