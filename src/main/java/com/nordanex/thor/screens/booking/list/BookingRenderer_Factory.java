/*
 * Builds BookingRenderer instances from three providers. The presenter provider is passed to the
 * renderer unresolved, while the localisation service and connector mapper are resolved on every
 * get call, so each call yields a new renderer built from whatever instances those two providers
 * return.
 */
package com.nordanex.thor.screens.booking.list;

import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingRenderer_Factory implements Factory<BookingRenderer> {
  private final Provider<BookingsListPresenter> presenterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<ConnectorToImageMapper> connectorMapperProvider;

  public BookingRenderer_Factory(Provider<BookingsListPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<ConnectorToImageMapper> connectorMapperProvider) {
    this.presenterProvider = presenterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.connectorMapperProvider = connectorMapperProvider;
  }

  @Override
  public BookingRenderer get() {
    // The presenter is handed over as a Provider, not an instance, so resolving it is left to the
    // renderer.
    return new BookingRenderer(presenterProvider, localisationServiceProvider.get(), connectorMapperProvider.get());
  }

  public static BookingRenderer_Factory create(Provider<BookingsListPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<ConnectorToImageMapper> connectorMapperProvider) {
    return new BookingRenderer_Factory(presenterProvider, localisationServiceProvider, connectorMapperProvider);
  }
}
