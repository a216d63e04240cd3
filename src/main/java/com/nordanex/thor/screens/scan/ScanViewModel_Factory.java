/*
 * Dagger factory returning a new ScanViewModel per get(); create() always gives the same static
 * factory object.
 */
package com.nordanex.thor.screens.scan;

import dagger.internal.Factory;

public final class ScanViewModel_Factory implements Factory<ScanViewModel> {
  private static final ScanViewModel_Factory INSTANCE = new ScanViewModel_Factory();

  @Override
  public ScanViewModel get() {
    return new ScanViewModel();
  }

  public static ScanViewModel_Factory create() {
    return INSTANCE;
  }
}
