/*
 * Creates FavouritePresenter objects from seven providers. Each get call asks every provider for a
 * value and passes the values to the presenter constructor in a fixed order: view model, data
 * source, disposable manager, auth repository, screen navigator, GPS provider, location
 * repository. create is a static shorthand that takes the same parameters in the same order.
 */
package com.nordanex.thor.screens.home.favourite;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.gps.GpsProvider;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritePresenter_Factory implements Factory<FavouritePresenter> {
  private final Provider<FavouriteViewModel> viewModelProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Unlike the other fields, this one lacks the Provider suffix. It is still a provider of
   * GpsProvider values, and get calls it once per presenter.
   */
  private final Provider<GpsProvider> gpsProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public FavouritePresenter_Factory(Provider<FavouriteViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider, Provider<GpsProvider> gpsProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.gpsProvider = gpsProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public FavouritePresenter get() {
    // Argument order must match the presenter constructor's parameter order. The data source
    // binding is screen-scoped in FavouriteScreenModule, so within one screen the presenter and
    // controller can share it.
    return new FavouritePresenter(viewModelProvider.get(), dataSourceProvider.get(), disposableManagerProvider.get(), authRepositoryProvider.get(), screenNavigatorProvider.get(), gpsProvider.get(), locationRepositoryProvider.get());
  }

  public static FavouritePresenter_Factory create(Provider<FavouriteViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider, Provider<GpsProvider> gpsProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new FavouritePresenter_Factory(viewModelProvider, dataSourceProvider, disposableManagerProvider, authRepositoryProvider, screenNavigatorProvider, gpsProvider, locationRepositoryProvider);
  }
}
