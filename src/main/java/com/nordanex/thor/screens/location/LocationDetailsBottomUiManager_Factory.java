/*
 * Builds a new LocationDetailsBottomUiManager on each get call, needing no dependencies; create
 * always returns the single shared factory instance, which holds no state.
 */
package com.nordanex.thor.screens.location;

import dagger.internal.Factory;

public final class LocationDetailsBottomUiManager_Factory implements Factory<LocationDetailsBottomUiManager> {
  private static final LocationDetailsBottomUiManager_Factory INSTANCE = new LocationDetailsBottomUiManager_Factory();

  @Override
  public LocationDetailsBottomUiManager get() {
    return new LocationDetailsBottomUiManager();
  }

  public static LocationDetailsBottomUiManager_Factory create() {
    return INSTANCE;
  }
}
