/*
 * Stateless factory shared through one INSTANCE, where each get call returns a new TopupViewModel
 * built with no arguments.
 */
package com.nordanex.thor.screens.payment.topup;

import dagger.internal.Factory;

public final class TopupViewModel_Factory implements Factory<TopupViewModel> {
  private static final TopupViewModel_Factory INSTANCE = new TopupViewModel_Factory();

  @Override
  public TopupViewModel get() {
    return new TopupViewModel();
  }

  public static TopupViewModel_Factory create() {
    return INSTANCE;
  }
}
