/*
 * Creates FiltersUiManager objects for injection. On each get() it draws a ScreenNavigator and a
 * LocalisationService from its two providers and passes them to the constructor.
 */
package com.nordanex.thor.screens.filters;

import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersUiManager_Factory implements Factory<FiltersUiManager> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public FiltersUiManager_Factory(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public FiltersUiManager get() {
    // Builds a new manager on every call. FiltersScreenModule adds the result to the screen
    // lifecycle task set that reaches the controller.
    return new FiltersUiManager(screenNavigatorProvider.get(), localisationServiceProvider.get());
  }

  public static FiltersUiManager_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    // Static entry point equivalent to the constructor.
    return new FiltersUiManager_Factory(screenNavigatorProvider, localisationServiceProvider);
  }
}
