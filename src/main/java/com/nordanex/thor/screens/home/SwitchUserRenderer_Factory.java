/*
 * Builds SwitchUserRenderer instances for the Dagger graph; create is a static shorthand for the
 * constructor.
 */
package com.nordanex.thor.screens.home;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchUserRenderer_Factory implements Factory<SwitchUserRenderer> {
  private final Provider<SwitchUserClickListener> listenerProvider;

  public SwitchUserRenderer_Factory(Provider<SwitchUserClickListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public SwitchUserRenderer get() {
    // The provider itself is passed rather than a listener, so the renderer can obtain the
    // listener later instead of at construction.
    return new SwitchUserRenderer(listenerProvider);
  }

  public static SwitchUserRenderer_Factory create(
      Provider<SwitchUserClickListener> listenerProvider) {
    return new SwitchUserRenderer_Factory(listenerProvider);
  }
}
