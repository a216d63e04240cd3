/*
 * Builds a new PaymentCardDetailsViewModel on each get call, with no dependencies; create always
 * returns the single shared factory instance, which keeps no state.
 */
package com.nordanex.thor.screens.payment.payment_card_details;

import dagger.internal.Factory;

public final class PaymentCardDetailsViewModel_Factory implements Factory<PaymentCardDetailsViewModel> {
  private static final PaymentCardDetailsViewModel_Factory INSTANCE = new PaymentCardDetailsViewModel_Factory();

  @Override
  public PaymentCardDetailsViewModel get() {
    return new PaymentCardDetailsViewModel();
  }

  public static PaymentCardDetailsViewModel_Factory create() {
    return INSTANCE;
  }
}
