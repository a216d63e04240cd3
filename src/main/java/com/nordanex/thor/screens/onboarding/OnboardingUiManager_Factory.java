/*
 * Creates the onboarding UI manager from a screen navigator and a localisation service, resolving
 * both providers on each call to get().
 */
package com.nordanex.thor.screens.onboarding;

import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link OnboardingUiManager}.
 */
public final class OnboardingUiManager_Factory implements Factory<OnboardingUiManager> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;
  private final Provider<LocalisationService> localisationServiceProvider;

  public OnboardingUiManager_Factory(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public OnboardingUiManager get() {
    // The navigator goes first and the localisation service second, matching the manager's
    // constructor. Each get() builds a separate manager.
    return new OnboardingUiManager(screenNavigatorProvider.get(), localisationServiceProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get() runs.
   */
  public static OnboardingUiManager_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new OnboardingUiManager_Factory(screenNavigatorProvider, localisationServiceProvider);
  }
}
