/*
 * Builds a new OnboardingViewModel on every get call; create always returns the same factory
 * instance, which holds no state.
 */
package com.nordanex.thor.screens.onboarding;

import dagger.internal.Factory;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private static final OnboardingViewModel_Factory INSTANCE = new OnboardingViewModel_Factory();

  @Override
  public OnboardingViewModel get() {
    return new OnboardingViewModel();
  }

  public static OnboardingViewModel_Factory create() {
    return INSTANCE;
  }
}
