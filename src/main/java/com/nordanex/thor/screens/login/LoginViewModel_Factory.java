/*
 * Creates LoginViewModel instances, each built around the Settings the provider yields at that
 * moment.
 */
package com.nordanex.thor.screens.login;

import com.nordanex.thor.util.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Settings> settingsProvider;

  public LoginViewModel_Factory(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LoginViewModel get() {
    // Nothing is cached, so each get returns a new view model.
    return new LoginViewModel(settingsProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<Settings> settingsProvider) {
    return new LoginViewModel_Factory(settingsProvider);
  }
}
