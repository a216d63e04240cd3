/*
 * Builds a new MapViewModel for every get call; create always hands back the same stateless
 * factory.
 */
package com.nordanex.thor.screens.home.map;

import dagger.internal.Factory;

public final class MapViewModel_Factory implements Factory<MapViewModel> {
  private static final MapViewModel_Factory INSTANCE = new MapViewModel_Factory();

  @Override
  public MapViewModel get() {
    return new MapViewModel();
  }

  public static MapViewModel_Factory create() {
    return INSTANCE;
  }
}
