/*
 * Creates LoginUiManager instances from a ScreenNavigator and a LocalisationService, both supplied
 * through providers.
 */
package com.nordanex.thor.screens.login;

import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUiManager_Factory implements Factory<LoginUiManager> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public LoginUiManager_Factory(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public LoginUiManager get() {
    // Both providers are resolved on every call in constructor order, and a fresh manager is
    // returned each time.
    return new LoginUiManager(screenNavigatorProvider.get(), localisationServiceProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get.
   */
  public static LoginUiManager_Factory create(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new LoginUiManager_Factory(screenNavigatorProvider, localisationServiceProvider);
  }
}
