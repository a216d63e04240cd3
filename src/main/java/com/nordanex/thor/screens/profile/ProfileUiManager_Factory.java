/*
 * Builds ProfileUiManager instances. get pulls one value from each of three providers and calls
 * the package-private constructor. newProfileUiManager does the same with values passed in
 * directly, for callers that already hold them. The constructor and create only store the
 * providers.
 */
package com.nordanex.thor.screens.profile;

import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ProfileUiManager_Factory implements Factory<ProfileUiManager> {
  private final Provider<LocalisationService> localisationProvider;

  // ProfileUiManager's constructor takes this value as its @ForScreen DisposableManager. The
  // binding behind this provider therefore decides which manager holds the toolbar title
  // subscription.
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public ProfileUiManager_Factory(Provider<LocalisationService> localisationProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.localisationProvider = localisationProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public ProfileUiManager get() {
    return new ProfileUiManager(localisationProvider.get(), disposableManagerProvider.get(), screenNavigatorProvider.get());
  }

  public static ProfileUiManager_Factory create(
      Provider<LocalisationService> localisationProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new ProfileUiManager_Factory(localisationProvider, disposableManagerProvider, screenNavigatorProvider);
  }

  public static ProfileUiManager newProfileUiManager(LocalisationService localisation,
      DisposableManager disposableManager, ScreenNavigator screenNavigator) {
    return new ProfileUiManager(localisation, disposableManager, screenNavigator);
  }
}
