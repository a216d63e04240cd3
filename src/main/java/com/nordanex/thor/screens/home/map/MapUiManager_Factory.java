/*
 * Builds a new MapUiManager on each get call; create returns one shared, stateless factory
 * instance.
 */
package com.nordanex.thor.screens.home.map;

import dagger.internal.Factory;

public final class MapUiManager_Factory implements Factory<MapUiManager> {
  private static final MapUiManager_Factory INSTANCE = new MapUiManager_Factory();

  @Override
  public MapUiManager get() {
    return new MapUiManager();
  }

  public static MapUiManager_Factory create() {
    return INSTANCE;
  }
}
