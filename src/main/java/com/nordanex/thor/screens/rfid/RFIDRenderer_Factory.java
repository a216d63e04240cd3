/*
 * Builds an RFIDRenderer, handing it the presenter provider itself plus a localisation service
 * obtained at build time.
 */
package com.nordanex.thor.screens.rfid;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RFIDRenderer_Factory implements Factory<RFIDRenderer> {
  private final Provider<RFIDPresenter> presenterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public RFIDRenderer_Factory(Provider<RFIDPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public RFIDRenderer get() {
    // presenterProvider is passed without calling get, so no RFIDPresenter is obtained when the
    // renderer is built, and any later lookup is left to the renderer.
    return new RFIDRenderer(presenterProvider, localisationServiceProvider.get());
  }

  public static RFIDRenderer_Factory create(Provider<RFIDPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new RFIDRenderer_Factory(presenterProvider, localisationServiceProvider);
  }
}
