/*
 * Builds HomePresenter instances for Dagger from twenty Providers captured at construction. The
 * component calls create with one Provider per dependency. Each call to get then asks every
 * Provider for a value and passes the values straight to HomePresenter's constructor. No instance
 * is cached here, so any sharing between calls comes from how each Provider is bound. All twenty
 * dependency types differ, so an argument moved to the wrong place in create, the constructor or
 * get fails to compile.
 */
package com.nordanex.thor.screens.home;

import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.auth_store.AuthStoreRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.gps.GpsProvider;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.home.map.HomeViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.settings.Settings;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory, so the component can use it wherever a Provider of HomePresenter is needed.
 */
@SuppressWarnings("MissingPermission")
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Named without the usual suffix, but like every field here it holds a Provider of GpsProvider,
   * not the GPS source itself.
   */
  private final Provider<GpsProvider> gpsProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<LocationsViewModel> locationsViewModelProvider;

  /**
   * Supplies the HomeViewModel from the map package. The field has the generic name, not
   * homeViewModelProvider as in the controller's injector.
   */
  private final Provider<HomeViewModel> viewModelProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Settings and SettingsPreferences are separate dependencies with separate Providers, and both
   * are passed to the presenter.
   */
  private final Provider<SettingsPreferences> settingsPrefsProvider;

  private final Provider<FiltersService> filtersServiceProvider;

  /**
   * The private and public repositories are two distinct types, and each reaches the presenter
   * through its own Provider.
   */
  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<DuskyPublicRepository> publicRepositoryProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  /**
   * The auth repository and the auth store repository are separate types, each with its own
   * Provider.
   */
  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<AuthStoreRepository> authStoreRepoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  private final Provider<LocationsUserInputBus> locationsUserInputBusProvider;

  /**
   * Whether this data source and the controller's own switch-user data source are the same object
   * is decided by the binding behind each Provider, not here.
   */
  private final Provider<RecyclerDataSource> switchUserDataSourceProvider;

  /**
   * Stores the Providers as given without null checks, so a null one fails only when get reaches
   * it.
   */
  public HomePresenter_Factory(
      Provider<GpsProvider> gpsProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<HomeViewModel> viewModelProvider,
      Provider<Settings> settingsProvider,
      Provider<SettingsPreferences> settingsPrefsProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DuskyPublicRepository> publicRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<AuthRepository> authRepoProvider,
      Provider<AuthStoreRepository> authStoreRepoProvider,
      Provider<Context> contextProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<LocationsUserInputBus> locationsUserInputBusProvider,
      Provider<RecyclerDataSource> switchUserDataSourceProvider) {
    this.gpsProvider = gpsProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.locationsViewModelProvider = locationsViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.settingsProvider = settingsProvider;
    this.settingsPrefsProvider = settingsPrefsProvider;
    this.filtersServiceProvider = filtersServiceProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.publicRepositoryProvider = publicRepositoryProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.authRepoProvider = authRepoProvider;
    this.authStoreRepoProvider = authStoreRepoProvider;
    this.contextProvider = contextProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.locationsUserInputBusProvider = locationsUserInputBusProvider;
    this.switchUserDataSourceProvider = switchUserDataSourceProvider;
  }

  /**
   * Calls get on all twenty Providers on every invocation, so each HomePresenter receives whatever
   * those Providers return at that moment.
   */
  @Override
  public HomePresenter get() {
    return new HomePresenter(
        gpsProvider.get(), 
        screenNavigatorProvider.get(), 
        disposableManagerProvider.get(), 
        locationRepositoryProvider.get(), 
        locationsViewModelProvider.get(), 
        viewModelProvider.get(), 
        settingsProvider.get(), 
        settingsPrefsProvider.get(), 
        filtersServiceProvider.get(), 
        privateRepositoryProvider.get(), 
        publicRepositoryProvider.get(), 
        activityViewModelProvider.get(), 
        userRepositoryProvider.get(), 
        instanceDataRepositoryProvider.get(), 
        authRepoProvider.get(), 
        authStoreRepoProvider.get(), 
        contextProvider.get(), 
        onlineDataServiceProvider.get(), 
        locationsUserInputBusProvider.get(), 
        switchUserDataSourceProvider.get());
  }

  /**
   * Static entry point for the component. It returns a new factory over the same Providers and
   * adds no logic.
   */
  public static HomePresenter_Factory create(Provider<GpsProvider> gpsProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<HomeViewModel> viewModelProvider,
      Provider<Settings> settingsProvider,
      Provider<SettingsPreferences> settingsPrefsProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DuskyPublicRepository> publicRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<AuthRepository> authRepoProvider,
      Provider<AuthStoreRepository> authStoreRepoProvider,
      Provider<Context> contextProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<LocationsUserInputBus> locationsUserInputBusProvider,
      Provider<RecyclerDataSource> switchUserDataSourceProvider) {
    return new HomePresenter_Factory(
        gpsProvider,
        screenNavigatorProvider,
        disposableManagerProvider,
        locationRepositoryProvider,
        locationsViewModelProvider,
        viewModelProvider,
        settingsProvider,
        settingsPrefsProvider,
        filtersServiceProvider,
        privateRepositoryProvider,
        publicRepositoryProvider,
        activityViewModelProvider,
        userRepositoryProvider,
        instanceDataRepositoryProvider,
        authRepoProvider,
        authStoreRepoProvider,
        contextProvider,
        onlineDataServiceProvider,
        locationsUserInputBusProvider,
        switchUserDataSourceProvider);
  }
}
