/*
 * Dagger factory for SettingsPrivacyPolicyViewModel: get() returns a new instance per call, and
 * create() always gives back the same static factory, which has no dependencies to hold.
 */
package com.nordanex.thor.screens.settings.privacypolicy;

import dagger.internal.Factory;

public final class SettingsPrivacyPolicyViewModel_Factory implements Factory<SettingsPrivacyPolicyViewModel> {
  private static final SettingsPrivacyPolicyViewModel_Factory INSTANCE = new SettingsPrivacyPolicyViewModel_Factory();

  @Override
  public SettingsPrivacyPolicyViewModel get() {
    return new SettingsPrivacyPolicyViewModel();
  }

  public static SettingsPrivacyPolicyViewModel_Factory create() {
    return INSTANCE;
  }
}
