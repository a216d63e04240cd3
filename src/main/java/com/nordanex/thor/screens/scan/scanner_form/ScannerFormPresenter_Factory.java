/*
 * Creates ScannerFormPresenter objects from a ScannerFormViewModel provider and a
 * DisposableManager provider. It passes the view model first and the manager second. Both
 * providers live as long as the factory and are asked again on each get(). Each call therefore
 * builds a new presenter, while the providers' scoping decides whether its view model and manager
 * are shared.
 */
package com.nordanex.thor.screens.scan.scanner_form;

import com.nordanex.thor.lifecycle.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScannerFormPresenter_Factory implements Factory<ScannerFormPresenter> {
  private final Provider<ScannerFormViewModel> viewModelProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public ScannerFormPresenter_Factory(Provider<ScannerFormViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public ScannerFormPresenter get() {
    return new ScannerFormPresenter(viewModelProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor that wraps the two providers in a new factory.
   */
  public static ScannerFormPresenter_Factory create(Provider<ScannerFormViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new ScannerFormPresenter_Factory(viewModelProvider, disposableManagerProvider);
  }
}
