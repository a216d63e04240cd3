/*
 * Creates PlaceSearchPresenter instances from seven providers: the search and locations view
 * models, the screen navigator, the disposable manager, the places repository, the recycler data
 * source and the GPS provider. The constructor and create only store the providers. Each get()
 * resolves all seven and builds a new presenter. The same presenter binding feeds
 * PlaceRenderer_Factory and PlaceSearchController_MembersInjector.
 */
package com.nordanex.thor.screens.search;

import com.nordanex.thor.data.places.PlacesRepository;
import com.nordanex.thor.gps.GpsProvider;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceSearchPresenter_Factory implements Factory<PlaceSearchPresenter> {
  private final Provider<SearchViewModel> viewModelProvider;

  private final Provider<LocationsViewModel> locationsViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<PlacesRepository> placesRepositoryProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  /**
   * This provider yields a GpsProvider instance on get().
   */
  private final Provider<GpsProvider> gpsProvider;

  /**
   * Storing providers instead of values delays creating the repository, GPS provider and the rest
   * until a presenter is requested.
   */
  public PlaceSearchPresenter_Factory(Provider<SearchViewModel> viewModelProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<RecyclerDataSource> dataSourceProvider, Provider<GpsProvider> gpsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.locationsViewModelProvider = locationsViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.gpsProvider = gpsProvider;
  }

  @Override
  public PlaceSearchPresenter get() {
    // The arguments follow the order of the presenter's constructor parameters, so reordering
    // either side breaks the call. Every call gives a new presenter unless a scope is applied
    // outside this class.
    return new PlaceSearchPresenter(viewModelProvider.get(), locationsViewModelProvider.get(), screenNavigatorProvider.get(), disposableManagerProvider.get(), placesRepositoryProvider.get(), dataSourceProvider.get(), gpsProvider.get());
  }

  /**
   * create has the same parameters as the constructor. It is the entry point used to build this
   * factory from a set of providers.
   */
  public static PlaceSearchPresenter_Factory create(Provider<SearchViewModel> viewModelProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<RecyclerDataSource> dataSourceProvider, Provider<GpsProvider> gpsProvider) {
    return new PlaceSearchPresenter_Factory(viewModelProvider, locationsViewModelProvider, screenNavigatorProvider, disposableManagerProvider, placesRepositoryProvider, dataSourceProvider, gpsProvider);
  }
}
