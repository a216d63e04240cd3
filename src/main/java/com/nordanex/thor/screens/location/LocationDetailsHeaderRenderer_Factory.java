/*
 * Creates LocationDetailsHeaderRenderer instances from five providers, resolving the localisation
 * service and screen navigator on each get() while handing the other three to the renderer as
 * providers.
 */
package com.nordanex.thor.screens.location;

import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationDetailsHeaderRenderer_Factory implements Factory<LocationDetailsHeaderRenderer> {
  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * In LocationScreenModule, both this type and the listener type below are bound to
   * LocationPresenter, so these two providers lead to the presenter.
   */
  private final Provider<LocationHeaderRendererBottomSheetSource> bottomSheetStateProvider;

  private final Provider<LocationHeaderRendererListener> bottomSheetListenerProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<RecyclerDataSource> imagesDataSourceProvider;

  public LocationDetailsHeaderRenderer_Factory(Provider<LocalisationService> localisationServiceProvider,
      Provider<LocationHeaderRendererBottomSheetSource> bottomSheetStateProvider,
      Provider<LocationHeaderRendererListener> bottomSheetListenerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerDataSource> imagesDataSourceProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.bottomSheetStateProvider = bottomSheetStateProvider;
    this.bottomSheetListenerProvider = bottomSheetListenerProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.imagesDataSourceProvider = imagesDataSourceProvider;
  }

  @Override
  public LocationDetailsHeaderRenderer get() {
    // Passing the bottom sheet source, listener and images data source as providers defers their
    // lookup until the renderer calls get() on them, so building the renderer does not itself
    // create the presenter or a data source.
    return new LocationDetailsHeaderRenderer(localisationServiceProvider.get(), bottomSheetStateProvider, bottomSheetListenerProvider, screenNavigatorProvider.get(), imagesDataSourceProvider);
  }

  /**
   * Uses the same order as the constructor; the two presenter-backed providers sit second and
   * third.
   */
  public static LocationDetailsHeaderRenderer_Factory create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<LocationHeaderRendererBottomSheetSource> bottomSheetStateProvider,
      Provider<LocationHeaderRendererListener> bottomSheetListenerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerDataSource> imagesDataSourceProvider) {
    return new LocationDetailsHeaderRenderer_Factory(localisationServiceProvider, bottomSheetStateProvider, bottomSheetListenerProvider, screenNavigatorProvider, imagesDataSourceProvider);
  }
}
