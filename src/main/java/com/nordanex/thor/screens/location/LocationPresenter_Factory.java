/*
 * Builds LocationPresenter instances, resolving all eight providers on every get() and passing
 * concrete objects to the presenter's constructor. The LocationChargerProperties it hands over is
 * the one bound in LocationComponent's builder from the controller's args. The view model,
 * settings and both data sources are of the same types that LocationController receives through
 * its members injector.
 */
package com.nordanex.thor.screens.location;

import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.model.vehicles.LocationChargerProperties;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.settings.Settings;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores providers only and keeps no presenter, so each get() returns a new one unless something
 * that caches the result sits in front of this factory.
 */
public final class LocationPresenter_Factory implements Factory<LocationPresenter> {
  /**
   * As in the controller's injector, the two data source providers share a type and differ only by
   * position, so their order must match the presenter's constructor.
   */
  private final Provider<RecyclerDataSource> connectorsDataSourceProvider;

  private final Provider<RecyclerDataSource> poisDataSourceProvider;

  private final Provider<DisposableManager> disposablesProvider;

  private final Provider<LocationChargerProperties> locationChargingPropertiesProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<LocationViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<Settings> settingsProvider;

  public LocationPresenter_Factory(
      Provider<RecyclerDataSource> connectorsDataSourceProvider,
      Provider<RecyclerDataSource> poisDataSourceProvider,
      Provider<DisposableManager> disposablesProvider,
      Provider<LocationChargerProperties> locationChargingPropertiesProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<Settings> settingsProvider) {
    this.connectorsDataSourceProvider = connectorsDataSourceProvider;
    this.poisDataSourceProvider = poisDataSourceProvider;
    this.disposablesProvider = disposablesProvider;
    this.locationChargingPropertiesProvider = locationChargingPropertiesProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LocationPresenter get() {
    // Unlike ConnectorRenderer and LocationDetailsHeaderRenderer, which take a provider of the
    // presenter, the presenter takes every dependency as a ready instance, so all eight providers
    // must be resolvable when it is built.
    return new LocationPresenter(
        connectorsDataSourceProvider.get(),
        poisDataSourceProvider.get(),
        disposablesProvider.get(),
        locationChargingPropertiesProvider.get(),
        locationRepositoryProvider.get(),
        viewModelProvider.get(),
        screenNavigatorProvider.get(),
        settingsProvider.get());
  }

  /**
   * Mirrors the constructor argument for argument.
   */
  public static LocationPresenter_Factory create(
      Provider<RecyclerDataSource> connectorsDataSourceProvider,
      Provider<RecyclerDataSource> poisDataSourceProvider,
      Provider<DisposableManager> disposablesProvider,
      Provider<LocationChargerProperties> locationChargingPropertiesProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<Settings> settingsProvider) {
    return new LocationPresenter_Factory(
        connectorsDataSourceProvider,
        poisDataSourceProvider,
        disposablesProvider,
        locationChargingPropertiesProvider,
        locationRepositoryProvider,
        viewModelProvider,
        screenNavigatorProvider,
        settingsProvider);
  }
}
