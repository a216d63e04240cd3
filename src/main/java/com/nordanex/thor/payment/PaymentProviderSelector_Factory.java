/*
 * Hands out PaymentProviderSelector for injection. The selector takes no arguments, so one
 * stateless factory instance builds a new selector on every call.
 */
package com.nordanex.thor.payment;

import dagger.internal.Factory;

public final class PaymentProviderSelector_Factory implements Factory<PaymentProviderSelector> {
  private static final PaymentProviderSelector_Factory INSTANCE = new PaymentProviderSelector_Factory();

  @Override
  public PaymentProviderSelector get() {
    return new PaymentProviderSelector();
  }

  public static PaymentProviderSelector_Factory create() {
    return INSTANCE;
  }
}
