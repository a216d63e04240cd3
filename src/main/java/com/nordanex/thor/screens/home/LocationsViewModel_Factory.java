/*
 * Builds a new LocationsViewModel on each get call, asking its provider for SettingsPreferences
 * every time; create is a static shorthand for the constructor.
 */
package com.nordanex.thor.screens.home;

import com.nordanex.thor.database.prefs.SettingsPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationsViewModel_Factory implements Factory<LocationsViewModel> {
  private final Provider<SettingsPreferences> settingsProvider;

  public LocationsViewModel_Factory(Provider<SettingsPreferences> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LocationsViewModel get() {
    return new LocationsViewModel(settingsProvider.get());
  }

  public static LocationsViewModel_Factory create(
      Provider<SettingsPreferences> settingsProvider) {
    return new LocationsViewModel_Factory(settingsProvider);
  }
}
