/*
 * Creates a MapPresenter by resolving seven providers and passing their values to the constructor
 * in a fixed order. Nothing is resolved when the factory is built; all resolution happens inside
 * get(). Every get() call constructs a new presenter, so any sharing of one presenter across a
 * screen comes from how this factory is wrapped, not from this class.
 */
package com.nordanex.thor.screens.home.map;

import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.gps.GpsProvider;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapPresenter_Factory implements Factory<MapPresenter> {
  private final Provider<MapViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<LocationsViewModel> locationsViewModelProvider;

  private final Provider<GpsProvider> gpsProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  /**
   * Carries a plain RecyclerDataSource, so which of the two named sources the presenter receives
   * depends entirely on the provider wired in here.
   */
  private final Provider<RecyclerDataSource> mapTypeDataSourceProvider;

  /**
   * Only keeps references; no provider is called at this point.
   */
  public MapPresenter_Factory(Provider<MapViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<LocationsViewModel> locationsViewModelProvider, Provider<GpsProvider> gpsProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<RecyclerDataSource> mapTypeDataSourceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.locationsViewModelProvider = locationsViewModelProvider;
    this.gpsProvider = gpsProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.mapTypeDataSourceProvider = mapTypeDataSourceProvider;
  }

  @Override
  public MapPresenter get() {
    // Calls get() on all seven providers in argument order, so a provider that throws stops
    // construction before the later ones are touched. The order must match MapPresenter's
    // constructor parameters, as several share no type check beyond their declared types.
    return new MapPresenter(viewModelProvider.get(), screenNavigatorProvider.get(), disposableManagerProvider.get(), locationsViewModelProvider.get(), gpsProvider.get(), settingsPreferencesProvider.get(), mapTypeDataSourceProvider.get());
  }

  /**
   * Static entry point with the same argument order as the constructor.
   */
  public static MapPresenter_Factory create(Provider<MapViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<LocationsViewModel> locationsViewModelProvider, Provider<GpsProvider> gpsProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<RecyclerDataSource> mapTypeDataSourceProvider) {
    return new MapPresenter_Factory(viewModelProvider, screenNavigatorProvider, disposableManagerProvider, locationsViewModelProvider, gpsProvider, settingsPreferencesProvider, mapTypeDataSourceProvider);
  }
}
