/*
 * Dagger factory that builds a new EmptyListItemRenderer on every get call, asking its provider
 * for the LocalisationService at that moment; create is a static shorthand for the constructor.
 */
package com.nordanex.thor.base.renderers;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyListItemRenderer_Factory implements Factory<EmptyListItemRenderer> {
  private final Provider<LocalisationService> localisationServiceProvider;

  public EmptyListItemRenderer_Factory(Provider<LocalisationService> localisationServiceProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public EmptyListItemRenderer get() {
    return new EmptyListItemRenderer(localisationServiceProvider.get());
  }

  public static EmptyListItemRenderer_Factory create(
      Provider<LocalisationService> localisationServiceProvider) {
    return new EmptyListItemRenderer_Factory(localisationServiceProvider);
  }
}
