/*
 * A Dagger Factory for ListItemTitleRenderer that builds a new renderer on each get call. It draws
 * the LocalisationService from its provider at that moment. The static create method is shorthand
 * for the constructor.
 */
package com.nordanex.thor.views.generic_list_items;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListItemTitleRenderer_Factory implements Factory<ListItemTitleRenderer> {
  private final Provider<LocalisationService> localisationServiceProvider;

  public ListItemTitleRenderer_Factory(Provider<LocalisationService> localisationServiceProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public ListItemTitleRenderer get() {
    // The provider is queried on every call rather than once at construction.
    return new ListItemTitleRenderer(localisationServiceProvider.get());
  }

  public static ListItemTitleRenderer_Factory create(
      Provider<LocalisationService> localisationServiceProvider) {
    return new ListItemTitleRenderer_Factory(localisationServiceProvider);
  }
}
