/*
 * Builds ConnectorTypeRenderer objects for dependency injection. It keeps one Provider for each of
 * the renderer's three constructor dependencies, and on every get() it pulls one value from each
 * provider and passes them in constructor order.
 */
package com.nordanex.thor.screens.filters;

import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectorTypeRenderer_Factory implements Factory<ConnectorTypeRenderer> {
  private final Provider<FiltersService> filtersServiceProvider;

  private final Provider<ConnectorToImageMapper> connectorMapperProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public ConnectorTypeRenderer_Factory(Provider<FiltersService> filtersServiceProvider,
      Provider<ConnectorToImageMapper> connectorMapperProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.filtersServiceProvider = filtersServiceProvider;
    this.connectorMapperProvider = connectorMapperProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public ConnectorTypeRenderer get() {
    // Each call constructs a new renderer. Whether the three dependencies are fresh objects or
    // shared ones depends on the scope behind each provider, not on this class.
    return new ConnectorTypeRenderer(filtersServiceProvider.get(), connectorMapperProvider.get(), localisationServiceProvider.get());
  }

  /**
   * Static entry point that works like the constructor and stores the given providers unchanged.
   */
  public static ConnectorTypeRenderer_Factory create(
      Provider<FiltersService> filtersServiceProvider,
      Provider<ConnectorToImageMapper> connectorMapperProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new ConnectorTypeRenderer_Factory(filtersServiceProvider, connectorMapperProvider, localisationServiceProvider);
  }
}
