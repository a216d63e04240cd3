/*
 * Every get() returns a new StopChargingViewModel, while create() always hands out the one shared
 * factory instance, which holds no state.
 */
package com.nordanex.thor.screens.charging.stop;

import dagger.internal.Factory;

public final class StopChargingViewModel_Factory implements Factory<StopChargingViewModel> {
  private static final StopChargingViewModel_Factory INSTANCE = new StopChargingViewModel_Factory();

  @Override
  public StopChargingViewModel get() {
    return new StopChargingViewModel();
  }

  public static StopChargingViewModel_Factory create() {
    return INSTANCE;
  }
}
