/*
 * Dagger factory for RegistrationSelectionViewModel: get() never caches and returns a new object
 * per call, and create() hands back the one static INSTANCE because the factory has no
 * dependencies.
 */
package com.nordanex.thor.screens.registration.selection_screen;

import dagger.internal.Factory;

public final class RegistrationSelectionViewModel_Factory implements Factory<RegistrationSelectionViewModel> {
  private static final RegistrationSelectionViewModel_Factory INSTANCE = new RegistrationSelectionViewModel_Factory();

  @Override
  public RegistrationSelectionViewModel get() {
    return new RegistrationSelectionViewModel();
  }

  public static RegistrationSelectionViewModel_Factory create() {
    return INSTANCE;
  }
}
