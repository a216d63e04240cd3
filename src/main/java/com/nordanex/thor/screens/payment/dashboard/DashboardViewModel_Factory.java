/*
 * Supplies DashboardViewModel for Dagger through one shared factory instance, whose get() returns
 * a new view model on every call.
 */
package com.nordanex.thor.screens.payment.dashboard;

import dagger.internal.Factory;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private static final DashboardViewModel_Factory INSTANCE = new DashboardViewModel_Factory();

  @Override
  public DashboardViewModel get() {
    return new DashboardViewModel();
  }

  public static DashboardViewModel_Factory create() {
    return INSTANCE;
  }
}
