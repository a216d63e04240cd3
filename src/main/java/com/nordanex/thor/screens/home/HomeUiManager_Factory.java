/*
 * Dagger factory for HomeUiManager, which the home screen module adds to the screen's lifecycle
 * task set. get asks both Providers for a value and constructs a new manager. newHomeUiManager
 * does the same from values the caller supplies directly.
 */
package com.nordanex.thor.screens.home;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("MissingPermission")
public final class HomeUiManager_Factory implements Factory<HomeUiManager> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public HomeUiManager_Factory(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * No caching: every call returns a distinct HomeUiManager, even when the two Providers return
   * the same objects.
   */
  @Override
  public HomeUiManager get() {
    return new HomeUiManager(localisationServiceProvider.get(), authRepositoryProvider.get());
  }

  public static HomeUiManager_Factory create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new HomeUiManager_Factory(localisationServiceProvider, authRepositoryProvider);
  }

  /**
   * Skips the Providers, for callers that already hold the localisation service and the auth
   * repository.
   */
  public static HomeUiManager newHomeUiManager(LocalisationService localisationService,
      AuthRepository authRepository) {
    return new HomeUiManager(localisationService, authRepository);
  }
}
