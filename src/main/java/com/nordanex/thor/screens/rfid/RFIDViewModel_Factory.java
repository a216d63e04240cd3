/*
 * Builds a new RFIDViewModel on each get(); create() shares one static factory, as no providers
 * are needed.
 */
package com.nordanex.thor.screens.rfid;

import dagger.internal.Factory;

public final class RFIDViewModel_Factory implements Factory<RFIDViewModel> {
  private static final RFIDViewModel_Factory INSTANCE = new RFIDViewModel_Factory();

  @Override
  public RFIDViewModel get() {
    return new RFIDViewModel();
  }

  public static RFIDViewModel_Factory create() {
    return INSTANCE;
  }
}
