/*
 * Returns a new ChargingLimitsViewModel on every get. create always returns the one shared
 * factory, which holds no state.
 */
package com.nordanex.thor.screens.charging.limits;

import dagger.internal.Factory;

public final class ChargingLimitsViewModel_Factory implements Factory<ChargingLimitsViewModel> {
  private static final ChargingLimitsViewModel_Factory INSTANCE = new ChargingLimitsViewModel_Factory();

  @Override
  public ChargingLimitsViewModel get() {
    return new ChargingLimitsViewModel();
  }

  public static ChargingLimitsViewModel_Factory create() {
    return INSTANCE;
  }
}
