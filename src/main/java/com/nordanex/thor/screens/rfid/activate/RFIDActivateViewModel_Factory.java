/*
 * Dagger factory for RFIDActivateViewModel: the constructor takes no arguments, so one static
 * factory serves every caller and each get() yields a new instance.
 */
package com.nordanex.thor.screens.rfid.activate;

import dagger.internal.Factory;

public final class RFIDActivateViewModel_Factory implements Factory<RFIDActivateViewModel> {
  private static final RFIDActivateViewModel_Factory INSTANCE = new RFIDActivateViewModel_Factory();

  @Override
  public RFIDActivateViewModel get() {
    return new RFIDActivateViewModel();
  }

  public static RFIDActivateViewModel_Factory create() {
    return INSTANCE;
  }
}
