/*
 * Builds a MapTypeRenderer from a MapPresenter provider and a resolved LocalisationService. The
 * presenter is passed as a provider because MapPresenter needs the map-type data source, which is
 * built from the renderer map that holds MapTypeRenderer; resolving the presenter here would
 * require the renderer before it exists.
 */
package com.nordanex.thor.screens.home.map;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapTypeRenderer_Factory implements Factory<MapTypeRenderer> {
  private final Provider<MapPresenter> mapPresenterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public MapTypeRenderer_Factory(Provider<MapPresenter> mapPresenterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.mapPresenterProvider = mapPresenterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public MapTypeRenderer get() {
    // Only the localisation service is resolved now; the presenter is fetched later by the
    // renderer.
    return new MapTypeRenderer(mapPresenterProvider, localisationServiceProvider.get());
  }

  public static MapTypeRenderer_Factory create(Provider<MapPresenter> mapPresenterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new MapTypeRenderer_Factory(mapPresenterProvider, localisationServiceProvider);
  }
}
