/*
 * Builds VehicleBrandsViewModel for Dagger through its no-argument constructor; the factory holds
 * no state, so create() always hands out the single INSTANCE.
 */
package com.nordanex.thor.screens.vehicle.brands;

import dagger.internal.Factory;

public final class VehicleBrandsViewModel_Factory implements Factory<VehicleBrandsViewModel> {
  private static final VehicleBrandsViewModel_Factory INSTANCE = new VehicleBrandsViewModel_Factory();

  @Override
  public VehicleBrandsViewModel get() {
    return new VehicleBrandsViewModel();
  }

  public static VehicleBrandsViewModel_Factory create() {
    return INSTANCE;
  }
}
