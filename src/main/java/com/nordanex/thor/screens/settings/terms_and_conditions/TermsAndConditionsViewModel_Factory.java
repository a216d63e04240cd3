/*
 * Dagger factory for TermsAndConditionsViewModel: get() keeps no reference to what it builds, so
 * every call yields a new instance, and create() returns the shared static INSTANCE.
 */
package com.nordanex.thor.screens.settings.terms_and_conditions;

import dagger.internal.Factory;

public final class TermsAndConditionsViewModel_Factory implements Factory<TermsAndConditionsViewModel> {
  private static final TermsAndConditionsViewModel_Factory INSTANCE = new TermsAndConditionsViewModel_Factory();

  @Override
  public TermsAndConditionsViewModel get() {
    return new TermsAndConditionsViewModel();
  }

  public static TermsAndConditionsViewModel_Factory create() {
    return INSTANCE;
  }
}
