/*
 * Builds an RFIDUiManager from four providers; RFIDScreenModule binds that manager into the screen
 * lifecycle task set. get asks each provider once and passes the values to the constructor as
 * localisation service, disposable manager, navigator and view model. Each call creates a new
 * manager.
 */
package com.nordanex.thor.screens.rfid;

import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RFIDUiManager_Factory implements Factory<RFIDUiManager> {
  private final Provider<LocalisationService> localisationProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<RFIDViewModel> viewModelProvider;

  public RFIDUiManager_Factory(Provider<LocalisationService> localisationProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ScreenNavigator> navigatorProvider, Provider<RFIDViewModel> viewModelProvider) {
    this.localisationProvider = localisationProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public RFIDUiManager get() {
    return new RFIDUiManager(localisationProvider.get(), disposableManagerProvider.get(), navigatorProvider.get(), viewModelProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static RFIDUiManager_Factory create(Provider<LocalisationService> localisationProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ScreenNavigator> navigatorProvider, Provider<RFIDViewModel> viewModelProvider) {
    return new RFIDUiManager_Factory(localisationProvider, disposableManagerProvider, navigatorProvider, viewModelProvider);
  }
}
