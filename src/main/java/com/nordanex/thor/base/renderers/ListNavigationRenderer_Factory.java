/*
 * Dagger factory producing a new ListNavigationRenderer per get call from a resolved
 * LocalisationService and an unresolved listener provider.
 */
package com.nordanex.thor.base.renderers;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListNavigationRenderer_Factory implements Factory<ListNavigationRenderer> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<ListNavigationRenderer.ListNavigationListener> listenerProvider;

  public ListNavigationRenderer_Factory(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<ListNavigationRenderer.ListNavigationListener> listenerProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ListNavigationRenderer get() {
    // Only the localisation service is resolved here; the listener provider goes in unchanged,
    // leaving its resolution to the renderer.
    return new ListNavigationRenderer(localisationServiceProvider.get(), listenerProvider);
  }

  /**
   * Static shorthand for the constructor, with the same argument order.
   */
  public static ListNavigationRenderer_Factory create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<ListNavigationRenderer.ListNavigationListener> listenerProvider) {
    return new ListNavigationRenderer_Factory(localisationServiceProvider, listenerProvider);
  }
}
