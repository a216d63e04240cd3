/*
 * Dagger reaches VehicleEditViewModel through this factory: create() always returns the shared
 * INSTANCE, and get() calls the no-argument constructor each time.
 */
package com.nordanex.thor.screens.vehicle.edit;

import dagger.internal.Factory;

public final class VehicleEditViewModel_Factory implements Factory<VehicleEditViewModel> {
  private static final VehicleEditViewModel_Factory INSTANCE = new VehicleEditViewModel_Factory();

  @Override
  public VehicleEditViewModel get() {
    return new VehicleEditViewModel();
  }

  public static VehicleEditViewModel_Factory create() {
    return INSTANCE;
  }
}
