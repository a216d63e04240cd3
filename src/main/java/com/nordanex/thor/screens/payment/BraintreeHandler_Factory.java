/*
 * Builds a new BraintreeHandler on each get call; create always returns the one shared factory,
 * which keeps no state.
 */
package com.nordanex.thor.screens.payment;

import dagger.internal.Factory;

public final class BraintreeHandler_Factory implements Factory<BraintreeHandler> {
  private static final BraintreeHandler_Factory INSTANCE = new BraintreeHandler_Factory();

  @Override
  public BraintreeHandler get() {
    return new BraintreeHandler();
  }

  public static BraintreeHandler_Factory create() {
    return INSTANCE;
  }
}
