/*
 * Constructs a LocationsListPresenter from eight providers. The constructor and create only keep
 * the providers. get() resolves all eight at that moment, in the constructor's parameter order,
 * and passes the instances in. The presenter also serves as the renderer listener and receives the
 * same RecyclerDataSource type the controller is injected with, so the instances these providers
 * yield decide what state the presenter shares with the rest of the screen.
 */
package com.nordanex.thor.screens.home.locations_list;

import com.nordanex.thor.gps.GpsProvider;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.screens.home.LocationsUserInputBus;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.settings.Settings;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationsListPresenter_Factory implements Factory<LocationsListPresenter> {
  private final Provider<LocationsViewModel> viewModelProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<DisposableManager> disposablesProvider;

  /**
   * Unlike the other fields this name lacks the Provider suffix, but it still holds a
   * Provider<GpsProvider>, not the GPS source itself.
   */
  private final Provider<GpsProvider> gpsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<LocationsUserInputBus> locationsUserInputBusProvider;

  public LocationsListPresenter_Factory(Provider<LocationsViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DisposableManager> disposablesProvider, Provider<GpsProvider> gpsProvider,
      Provider<Settings> settingsProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocationsUserInputBus> locationsUserInputBusProvider) {
    this.viewModelProvider = viewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.disposablesProvider = disposablesProvider;
    this.gpsProvider = gpsProvider;
    this.settingsProvider = settingsProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.locationsUserInputBusProvider = locationsUserInputBusProvider;
  }

  @Override
  public LocationsListPresenter get() {
    // Every dependency is resolved eagerly here, so each call builds a new presenter with fresh
    // lookups, and a provider that throws stops construction. A chain of dependencies leading back
    // to the presenter would loop under this eager resolution. The renderer factory avoids that by
    // taking its listener as a provider.
    return new LocationsListPresenter(viewModelProvider.get(), dataSourceProvider.get(), disposablesProvider.get(), gpsProvider.get(), settingsProvider.get(), localisationServiceProvider.get(), screenNavigatorProvider.get(), locationsUserInputBusProvider.get());
  }

  public static LocationsListPresenter_Factory create(
      Provider<LocationsViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DisposableManager> disposablesProvider, Provider<GpsProvider> gpsProvider,
      Provider<Settings> settingsProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocationsUserInputBus> locationsUserInputBusProvider) {
    return new LocationsListPresenter_Factory(viewModelProvider, dataSourceProvider, disposablesProvider, gpsProvider, settingsProvider, localisationServiceProvider, screenNavigatorProvider, locationsUserInputBusProvider);
  }
}
