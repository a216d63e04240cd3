/*
 * Creates onboarding tip renderers and hands each one the presenter provider itself rather than a
 * presenter.
 */
package com.nordanex.thor.screens.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link OnboardingTipRenderer}.
 */
public final class OnboardingTipRenderer_Factory implements Factory<OnboardingTipRenderer> {
  private final Provider<OnboardingPresenter> presenterProvider;

  public OnboardingTipRenderer_Factory(Provider<OnboardingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OnboardingTipRenderer get() {
    // Passing the Provider defers resolving the presenter. The renderer can then exist inside the
    // data source that the presenter itself depends on, through the renderer map.
    return new OnboardingTipRenderer(presenterProvider);
  }

  public static OnboardingTipRenderer_Factory create(
      Provider<OnboardingPresenter> presenterProvider) {
    return new OnboardingTipRenderer_Factory(presenterProvider);
  }
}
