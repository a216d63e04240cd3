/*
 * Builds a new PasswordResetViewModel on each get call through its no-argument constructor; create
 * returns the single shared factory, which keeps no state.
 */
package com.nordanex.thor.screens.password_reset;

import dagger.internal.Factory;

public final class PasswordResetViewModel_Factory implements Factory<PasswordResetViewModel> {
  private static final PasswordResetViewModel_Factory INSTANCE = new PasswordResetViewModel_Factory();

  @Override
  public PasswordResetViewModel get() {
    return new PasswordResetViewModel();
  }

  public static PasswordResetViewModel_Factory create() {
    return INSTANCE;
  }
}
