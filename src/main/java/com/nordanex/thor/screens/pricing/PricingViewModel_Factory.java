/*
 * Builds a new PricingViewModel on each get call; create always returns the same stateless factory
 * instance.
 */
package com.nordanex.thor.screens.pricing;

import dagger.internal.Factory;

public final class PricingViewModel_Factory implements Factory<PricingViewModel> {
  private static final PricingViewModel_Factory INSTANCE = new PricingViewModel_Factory();

  @Override
  public PricingViewModel get() {
    return new PricingViewModel();
  }

  public static PricingViewModel_Factory create() {
    return INSTANCE;
  }
}
