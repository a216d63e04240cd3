/*
 * Builds a new LocationDetailsAuthorizationTypeRenderer on each get call with a no-argument
 * constructor; create always returns the same factory, which holds no state.
 */
package com.nordanex.thor.screens.location;

import dagger.internal.Factory;

public final class LocationDetailsAuthorizationTypeRenderer_Factory implements Factory<LocationDetailsAuthorizationTypeRenderer> {
  private static final LocationDetailsAuthorizationTypeRenderer_Factory INSTANCE = new LocationDetailsAuthorizationTypeRenderer_Factory();

  @Override
  public LocationDetailsAuthorizationTypeRenderer get() {
    return new LocationDetailsAuthorizationTypeRenderer();
  }

  public static LocationDetailsAuthorizationTypeRenderer_Factory create() {
    return INSTANCE;
  }
}
