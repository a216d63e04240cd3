/*
 * Supplies RegistrationViewModel to Dagger: get() calls the no-argument constructor every time,
 * and create() reuses the single static factory since it holds no fields.
 */
package com.nordanex.thor.screens.registration;

import dagger.internal.Factory;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private static final RegistrationViewModel_Factory INSTANCE = new RegistrationViewModel_Factory();

  @Override
  public RegistrationViewModel get() {
    return new RegistrationViewModel();
  }

  public static RegistrationViewModel_Factory create() {
    return INSTANCE;
  }
}
