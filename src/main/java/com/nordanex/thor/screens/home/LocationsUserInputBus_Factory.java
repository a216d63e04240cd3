/*
 * Gives a new LocationsUserInputBus on every get call, while create always returns the one shared,
 * stateless factory instance.
 */
package com.nordanex.thor.screens.home;

import dagger.internal.Factory;

public final class LocationsUserInputBus_Factory implements Factory<LocationsUserInputBus> {
  private static final LocationsUserInputBus_Factory INSTANCE = new LocationsUserInputBus_Factory();

  @Override
  public LocationsUserInputBus get() {
    return new LocationsUserInputBus();
  }

  public static LocationsUserInputBus_Factory create() {
    return INSTANCE;
  }
}
