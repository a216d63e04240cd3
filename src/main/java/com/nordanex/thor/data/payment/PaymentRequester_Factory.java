/*
 * Creates a PaymentRequester around a PaymentService that is fetched from its provider on each
 * get() call.
 */
package com.nordanex.thor.data.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRequester_Factory implements Factory<PaymentRequester> {
  private final Provider<PaymentService> paymentServiceProvider;

  public PaymentRequester_Factory(Provider<PaymentService> paymentServiceProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public PaymentRequester get() {
    // Returns a new requester every time, even when the service provider hands back the same
    // PaymentService instance.
    return new PaymentRequester(paymentServiceProvider.get());
  }

  public static PaymentRequester_Factory create(Provider<PaymentService> paymentServiceProvider) {
    return new PaymentRequester_Factory(paymentServiceProvider);
  }
}
