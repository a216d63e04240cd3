/*
 * Builds a ListItemPaymentCardRenderer, giving it the listener provider itself and a
 * LocalisationService resolved when get runs.
 */
package com.nordanex.thor.screens.payment.cards_list;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListItemPaymentCardRenderer_Factory implements Factory<ListItemPaymentCardRenderer> {
  /**
   * Passed on unresolved, so no listener is created when the renderer is built; the renderer
   * decides when to obtain one.
   */
  private final Provider<ListItemPaymentCardRenderer.ListItemPaymentCardListener> listenerProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public ListItemPaymentCardRenderer_Factory(
      Provider<ListItemPaymentCardRenderer.ListItemPaymentCardListener> listenerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.listenerProvider = listenerProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public ListItemPaymentCardRenderer get() {
    // Each call yields a new renderer and a fresh lookup of the localisation service from its
    // provider.
    return new ListItemPaymentCardRenderer(listenerProvider, localisationServiceProvider.get());
  }

  public static ListItemPaymentCardRenderer_Factory create(
      Provider<ListItemPaymentCardRenderer.ListItemPaymentCardListener> listenerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new ListItemPaymentCardRenderer_Factory(listenerProvider, localisationServiceProvider);
  }
}
