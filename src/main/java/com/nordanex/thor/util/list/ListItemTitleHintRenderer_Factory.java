/*
 * Produces ListItemTitleHintRenderer objects, each built around the LocalisationService that the
 * single held provider returns at the moment get() runs.
 */
package com.nordanex.thor.util.list;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListItemTitleHintRenderer_Factory implements Factory<ListItemTitleHintRenderer> {
  private final Provider<LocalisationService> localisationServiceProvider;

  public ListItemTitleHintRenderer_Factory(
      Provider<LocalisationService> localisationServiceProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public ListItemTitleHintRenderer get() {
    // A new renderer is created on every call; two renderers share a service only if the provider
    // returns the same one.
    return new ListItemTitleHintRenderer(localisationServiceProvider.get());
  }

  public static ListItemTitleHintRenderer_Factory create(
      Provider<LocalisationService> localisationServiceProvider) {
    return new ListItemTitleHintRenderer_Factory(localisationServiceProvider);
  }
}
