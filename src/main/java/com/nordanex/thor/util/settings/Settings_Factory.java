/*
 * Builds Settings from a Context provider. The Settings constructor body is empty, so the resolved
 * Context is not kept. get() itself returns a new Settings on each call and does not apply the
 * class's @Singleton scope.
 */
package com.nordanex.thor.util.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Settings_Factory implements Factory<Settings> {
  private final Provider<Context> appContextProvider;

  public Settings_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Settings get() {
    return new Settings(appContextProvider.get());
  }

  public static Settings_Factory create(Provider<Context> appContextProvider) {
    return new Settings_Factory(appContextProvider);
  }
}
