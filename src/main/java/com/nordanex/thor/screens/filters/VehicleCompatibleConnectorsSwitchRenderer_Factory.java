/*
 * Creates VehicleCompatibleConnectorsSwitchRenderer objects for injection from three providers:
 * the localisation service, the click listener and the filters service.
 */
package com.nordanex.thor.screens.filters;

import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleCompatibleConnectorsSwitchRenderer_Factory implements Factory<VehicleCompatibleConnectorsSwitchRenderer> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<VehicleCompatibleConnectorsClickedListener> listenerProvider;

  private final Provider<FiltersService> filtersServiceProvider;

  public VehicleCompatibleConnectorsSwitchRenderer_Factory(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<VehicleCompatibleConnectorsClickedListener> listenerProvider,
      Provider<FiltersService> filtersServiceProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.listenerProvider = listenerProvider;
    this.filtersServiceProvider = filtersServiceProvider;
  }

  @Override
  public VehicleCompatibleConnectorsSwitchRenderer get() {
    // The listener is passed as its Provider rather than as a resolved value, unlike the other two
    // dependencies. FiltersScreenModule binds that listener to FiltersPresenter, which takes a
    // RecyclerDataSource built from a renderer map that includes this renderer. Handing over the
    // provider lets the renderer be built without first needing the presenter, and it can look the
    // listener up later.
    return new VehicleCompatibleConnectorsSwitchRenderer(localisationServiceProvider.get(), listenerProvider, filtersServiceProvider.get());
  }

  public static VehicleCompatibleConnectorsSwitchRenderer_Factory create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<VehicleCompatibleConnectorsClickedListener> listenerProvider,
      Provider<FiltersService> filtersServiceProvider) {
    return new VehicleCompatibleConnectorsSwitchRenderer_Factory(localisationServiceProvider, listenerProvider, filtersServiceProvider);
  }
}
