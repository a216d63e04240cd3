/*
 * Creates SettingsNotificationsViewModel objects for Dagger. The no-argument constructor lets one
 * static INSTANCE serve all callers of create(), while get() builds a new view model each time.
 */
package com.nordanex.thor.screens.settings.notifications;

import dagger.internal.Factory;

public final class SettingsNotificationsViewModel_Factory implements Factory<SettingsNotificationsViewModel> {
  private static final SettingsNotificationsViewModel_Factory INSTANCE = new SettingsNotificationsViewModel_Factory();

  @Override
  public SettingsNotificationsViewModel get() {
    return new SettingsNotificationsViewModel();
  }

  public static SettingsNotificationsViewModel_Factory create() {
    return INSTANCE;
  }
}
