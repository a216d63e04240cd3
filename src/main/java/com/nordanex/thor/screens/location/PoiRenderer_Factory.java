/*
 * Produces PoiRenderer instances that are wired to a source of LocationHeaderRendererListener.
 */
package com.nordanex.thor.screens.location;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiRenderer_Factory implements Factory<PoiRenderer> {
  private final Provider<LocationHeaderRendererListener> listenerProvider;

  public PoiRenderer_Factory(Provider<LocationHeaderRendererListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public PoiRenderer get() {
    // The Provider itself is passed rather than a resolved listener, so when the listener is
    // fetched is left to PoiRenderer.
    return new PoiRenderer(listenerProvider);
  }

  public static PoiRenderer_Factory create(
      Provider<LocationHeaderRendererListener> listenerProvider) {
    return new PoiRenderer_Factory(listenerProvider);
  }
}
