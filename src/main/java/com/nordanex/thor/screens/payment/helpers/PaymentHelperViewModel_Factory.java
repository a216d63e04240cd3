/*
 * Builds a new PaymentHelperViewModel on each get call with its no-argument constructor; create
 * always returns the one stateless factory instance.
 */
package com.nordanex.thor.screens.payment.helpers;

import dagger.internal.Factory;

public final class PaymentHelperViewModel_Factory implements Factory<PaymentHelperViewModel> {
  private static final PaymentHelperViewModel_Factory INSTANCE = new PaymentHelperViewModel_Factory();

  @Override
  public PaymentHelperViewModel get() {
    return new PaymentHelperViewModel();
  }

  public static PaymentHelperViewModel_Factory create() {
    return INSTANCE;
  }
}
