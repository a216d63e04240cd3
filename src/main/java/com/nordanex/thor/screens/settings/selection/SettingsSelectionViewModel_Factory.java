/*
 * Supplies SettingsSelectionViewModel through its no-argument constructor; each get() builds a new
 * one, and create() reuses the one static factory.
 */
package com.nordanex.thor.screens.settings.selection;

import dagger.internal.Factory;

public final class SettingsSelectionViewModel_Factory implements Factory<SettingsSelectionViewModel> {
  private static final SettingsSelectionViewModel_Factory INSTANCE = new SettingsSelectionViewModel_Factory();

  @Override
  public SettingsSelectionViewModel get() {
    return new SettingsSelectionViewModel();
  }

  public static SettingsSelectionViewModel_Factory create() {
    return INSTANCE;
  }
}
