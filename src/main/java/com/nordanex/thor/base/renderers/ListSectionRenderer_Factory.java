/*
 * Dagger factory that builds a new ListSectionRenderer on each get call, taking the
 * LocalisationService from its provider at that moment; create is a static shorthand for the
 * constructor.
 */
package com.nordanex.thor.base.renderers;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListSectionRenderer_Factory implements Factory<ListSectionRenderer> {
  private final Provider<LocalisationService> localisationServiceProvider;

  public ListSectionRenderer_Factory(Provider<LocalisationService> localisationServiceProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public ListSectionRenderer get() {
    return new ListSectionRenderer(localisationServiceProvider.get());
  }

  public static ListSectionRenderer_Factory create(
      Provider<LocalisationService> localisationServiceProvider) {
    return new ListSectionRenderer_Factory(localisationServiceProvider);
  }
}
