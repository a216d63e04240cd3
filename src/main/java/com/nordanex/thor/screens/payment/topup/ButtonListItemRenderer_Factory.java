/*
 * Builds ButtonListItemRenderer objects for Dagger from two providers stored at construction, and
 * every get call makes a fresh renderer.
 */
package com.nordanex.thor.screens.payment.topup;

import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.screens.payment.AddPaymentCardListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ButtonListItemRenderer_Factory implements Factory<ButtonListItemRenderer> {
  private final Provider<AddPaymentCardListener> listenerProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public ButtonListItemRenderer_Factory(
      Provider<AddPaymentCardListener> listenerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.listenerProvider = listenerProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public ButtonListItemRenderer get() {
    // The listener goes in as its Provider, not as an instance, so no listener is fetched here.
    // Only the localisation service is resolved, once per call, and create stores both providers
    // in the same way without resolving either.
    return new ButtonListItemRenderer(listenerProvider, localisationServiceProvider.get());
  }

  public static ButtonListItemRenderer_Factory create(
      Provider<AddPaymentCardListener> listenerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new ButtonListItemRenderer_Factory(listenerProvider, localisationServiceProvider);
  }
}
