/*
 * Builds a new PayuRussiaViewModel on every get call; create always returns the one shared
 * factory, which holds no state.
 */
package com.nordanex.thor.screens.payment.payurussia;

import dagger.internal.Factory;

public final class PayuRussiaViewModel_Factory implements Factory<PayuRussiaViewModel> {
  private static final PayuRussiaViewModel_Factory INSTANCE = new PayuRussiaViewModel_Factory();

  @Override
  public PayuRussiaViewModel get() {
    return new PayuRussiaViewModel();
  }

  public static PayuRussiaViewModel_Factory create() {
    return INSTANCE;
  }
}
