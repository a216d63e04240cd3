/*
 * Creates StartChargingViewModel for injection through its no-argument constructor. The factory
 * has no fields, so all callers share INSTANCE.
 */
package com.nordanex.thor.screens.charging.start;

import dagger.internal.Factory;

public final class StartChargingViewModel_Factory implements Factory<StartChargingViewModel> {
  private static final StartChargingViewModel_Factory INSTANCE = new StartChargingViewModel_Factory();

  @Override
  public StartChargingViewModel get() {
    return new StartChargingViewModel();
  }

  public static StartChargingViewModel_Factory create() {
    return INSTANCE;
  }
}
