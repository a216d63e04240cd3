/*
 * Dagger factory that builds a new ListItemSettingsGroupRenderer on each get call, resolving the
 * LocalisationService at once while handing the listener over as its provider.
 */
package com.nordanex.thor.base.renderers;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListItemSettingsGroupRenderer_Factory implements Factory<ListItemSettingsGroupRenderer> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<ListItemSettingsGroupRenderer.ListItemSettingsGroupListener> listenerProvider;

  public ListItemSettingsGroupRenderer_Factory(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<ListItemSettingsGroupRenderer.ListItemSettingsGroupListener> listenerProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ListItemSettingsGroupRenderer get() {
    // The listener provider is passed itself rather than its instance, so when and how often a
    // listener is obtained is left to the renderer.
    return new ListItemSettingsGroupRenderer(localisationServiceProvider.get(), listenerProvider);
  }

  /**
   * Static shorthand for the constructor, with the same argument order.
   */
  public static ListItemSettingsGroupRenderer_Factory create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<ListItemSettingsGroupRenderer.ListItemSettingsGroupListener> listenerProvider) {
    return new ListItemSettingsGroupRenderer_Factory(localisationServiceProvider, listenerProvider);
  }
}
