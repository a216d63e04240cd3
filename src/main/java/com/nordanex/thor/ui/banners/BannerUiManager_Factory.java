/*
 * Dagger factory that builds a BannerUiManager from the banner view model, the localisation
 * service, banner preferences and a BannerPresenter. Each get() pulls all four providers and
 * constructs a fresh manager, so the presenter handed in is whatever the BannerPresenter binding
 * supplies.
 */
package com.nordanex.thor.ui.banners;

import com.nordanex.thor.database.prefs.BannerPreferences;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerUiManager_Factory implements Factory<BannerUiManager> {
  private final Provider<BannerViewModel> viewModelProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<BannerPreferences> bannerPreferencesProvider;

  /**
   * Through this provider the manager depends on the presenter, so the presenter and its own
   * dependencies are obtained before the manager is constructed.
   */
  private final Provider<BannerPresenter> bannerPresenterProvider;

  public BannerUiManager_Factory(
      Provider<BannerViewModel> viewModelProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<BannerPreferences> bannerPreferencesProvider,
      Provider<BannerPresenter> bannerPresenterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.bannerPreferencesProvider = bannerPreferencesProvider;
    this.bannerPresenterProvider = bannerPresenterProvider;
  }

  @Override
  public BannerUiManager get() {
    // Java evaluates arguments left to right, so the presenter is obtained last.
    return new BannerUiManager(
        viewModelProvider.get(),
        localisationServiceProvider.get(),
        bannerPreferencesProvider.get(),
        bannerPresenterProvider.get());
  }

  public static BannerUiManager_Factory create(
      Provider<BannerViewModel> viewModelProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<BannerPreferences> bannerPreferencesProvider,
      Provider<BannerPresenter> bannerPresenterProvider) {
    return new BannerUiManager_Factory(
        viewModelProvider,
        localisationServiceProvider,
        bannerPreferencesProvider,
        bannerPresenterProvider);
  }
}
