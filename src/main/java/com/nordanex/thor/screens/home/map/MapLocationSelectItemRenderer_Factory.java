/*
 * Builds a new MapLocationSelectItemRenderer on each get(), passing it the listener provider
 * itself instead of a resolved listener, so the renderer decides when the listener is fetched;
 * MapScreenModule binds that listener to MapPresenter.
 */
package com.nordanex.thor.screens.home.map;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapLocationSelectItemRenderer_Factory implements Factory<MapLocationSelectItemRenderer> {
  private final Provider<MapLocationSelectionListener> mapLocationListenerProvider;

  public MapLocationSelectItemRenderer_Factory(
      Provider<MapLocationSelectionListener> mapLocationListenerProvider) {
    this.mapLocationListenerProvider = mapLocationListenerProvider;
  }

  @Override
  public MapLocationSelectItemRenderer get() {
    return new MapLocationSelectItemRenderer(mapLocationListenerProvider);
  }

  public static MapLocationSelectItemRenderer_Factory create(
      Provider<MapLocationSelectionListener> mapLocationListenerProvider) {
    return new MapLocationSelectItemRenderer_Factory(mapLocationListenerProvider);
  }
}
