/*
 * Builds a CurrentChargingPresenter on demand from nine dependency providers. The providers are
 * stored once, either through the constructor or through the static create method. Each call to
 * get asks every provider for a value and passes the values positionally into the presenter's
 * constructor. Whether two presenters share a dependency depends on how each provider is scoped,
 * not on this class.
 */
package com.nordanex.thor.screens.charging.current;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.settings.Settings;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state beyond the providers, so one factory can serve any number of get calls.
 */
public final class CurrentChargingPresenter_Factory implements Factory<CurrentChargingPresenter> {
  private final Provider<Settings> settingsProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Typed only as RecyclerDataSource. The graph decides which named data source arrives here.
   */
  private final Provider<RecyclerDataSource> poisDataSourceProvider;

  private final Provider<CurrentChargingViewModel> viewModelProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Every argument is stored as is. A null provider is only noticed when get first dereferences
   * it.
   */
  public CurrentChargingPresenter_Factory(Provider<Settings> settingsProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerDataSource> poisDataSourceProvider,
      Provider<CurrentChargingViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.settingsProvider = settingsProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.poisDataSourceProvider = poisDataSourceProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public CurrentChargingPresenter get() {
    // Each call builds a new presenter and resolves all nine providers again. The argument order
    // must match the presenter constructor's parameter order, because several parameters could be
    // confused only by position. If any provider throws, no presenter is created and the exception
    // reaches the caller.
    return new CurrentChargingPresenter(settingsProvider.get(), screenNavigatorProvider.get(), poisDataSourceProvider.get(), viewModelProvider.get(), activityViewModelProvider.get(), locationRepositoryProvider.get(), privateRepositoryProvider.get(), onlineDataServiceProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Static entry point with the same parameters and order as the constructor. It returns a new
   * factory on every call rather than caching one.
   */
  public static CurrentChargingPresenter_Factory create(
      Provider<Settings> settingsProvider, Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerDataSource> poisDataSourceProvider,
      Provider<CurrentChargingViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new CurrentChargingPresenter_Factory(settingsProvider, screenNavigatorProvider, poisDataSourceProvider, viewModelProvider, activityViewModelProvider, locationRepositoryProvider, privateRepositoryProvider, onlineDataServiceProvider, disposableManagerProvider);
  }
}
