/*
 * Builds a new SimpleCreditCardRenderer on each get() call. The localisation service is resolved
 * at once, but the listener's provider is passed through unresolved.
 */
package com.nordanex.thor.screens.payment;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleCreditCardRenderer_Factory implements Factory<SimpleCreditCardRenderer> {
  private final Provider<SimpleCreditCardRendererListener> listenerProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public SimpleCreditCardRenderer_Factory(
      Provider<SimpleCreditCardRendererListener> listenerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.listenerProvider = listenerProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public SimpleCreditCardRenderer get() {
    // The listener provider is handed over as is, so the renderer chooses when to call get() on
    // it. The listener can therefore be resolved later than the renderer is built.
    return new SimpleCreditCardRenderer(listenerProvider, localisationServiceProvider.get());
  }

  public static SimpleCreditCardRenderer_Factory create(
      Provider<SimpleCreditCardRendererListener> listenerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new SimpleCreditCardRenderer_Factory(listenerProvider, localisationServiceProvider);
  }
}
