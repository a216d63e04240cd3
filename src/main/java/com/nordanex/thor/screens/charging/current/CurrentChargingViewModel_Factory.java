/*
 * Returns a new CurrentChargingViewModel on every get. create always hands out the single shared
 * factory, which holds no state.
 */
package com.nordanex.thor.screens.charging.current;

import dagger.internal.Factory;

public final class CurrentChargingViewModel_Factory implements Factory<CurrentChargingViewModel> {
  private static final CurrentChargingViewModel_Factory INSTANCE = new CurrentChargingViewModel_Factory();

  @Override
  public CurrentChargingViewModel get() {
    return new CurrentChargingViewModel();
  }

  public static CurrentChargingViewModel_Factory create() {
    return INSTANCE;
  }
}
