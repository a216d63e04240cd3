/*
 * Builds a LocationRecyclerItemRenderer from five providers. Four of them are resolved on each
 * get() call and handed over as instances, while the listener provider is handed over unresolved.
 * The constructor and create only store the providers, so no dependency is looked up until get()
 * runs.
 */
package com.nordanex.thor.screens.home.locations_list;

import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRecyclerItemRenderer_Factory implements Factory<LocationRecyclerItemRenderer> {
  private final Provider<LocationConnectorStatusMapper> locationStatusMapperProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DisposableManager> disposablesProvider;

  private final Provider<LocationRecyclerItemRenderer.LocationRecyclerItemRendererListener> listenerProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  public LocationRecyclerItemRenderer_Factory(
      Provider<LocationConnectorStatusMapper> locationStatusMapperProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposablesProvider,
      Provider<LocationRecyclerItemRenderer.LocationRecyclerItemRendererListener> listenerProvider,
      Provider<UnitFormatter> unitFormatterProvider) {
    this.locationStatusMapperProvider = locationStatusMapperProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.disposablesProvider = disposablesProvider;
    this.listenerProvider = listenerProvider;
    this.unitFormatterProvider = unitFormatterProvider;
  }

  @Override
  public LocationRecyclerItemRenderer get() {
    // Each call constructs a new renderer. The listener goes in as a Provider, not an instance.
    // LocationsScreenListModule binds the listener to LocationsListPresenter, whose factory needs
    // a RecyclerDataSource built from the renderer map that holds this renderer. Resolving the
    // listener here would therefore need the presenter before the renderer exists.
    return new LocationRecyclerItemRenderer(locationStatusMapperProvider.get(), localisationServiceProvider.get(), disposablesProvider.get(), listenerProvider, unitFormatterProvider.get());
  }

  public static LocationRecyclerItemRenderer_Factory create(
      Provider<LocationConnectorStatusMapper> locationStatusMapperProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposablesProvider,
      Provider<LocationRecyclerItemRenderer.LocationRecyclerItemRendererListener> listenerProvider,
      Provider<UnitFormatter> unitFormatterProvider) {
    // Only wraps the providers; nothing is resolved until get() is called on the returned factory.
    return new LocationRecyclerItemRenderer_Factory(locationStatusMapperProvider, localisationServiceProvider, disposablesProvider, listenerProvider, unitFormatterProvider);
  }
}
