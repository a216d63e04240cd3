/*
 * Fills a MapController's injectable fields from thirteen providers that are stored at
 * construction and only resolved when injectMembers runs. The first three values (screen lifecycle
 * tasks, localisation service, context) are handed to BaseController_MembersInjector's static
 * setters. The remaining ten are written straight into MapController's package-visible fields by
 * this class's own static inject methods. Each injectMembers call invokes get() once on every
 * provider, so whether the controller receives a shared or a new object is decided by how each
 * provider was bound, not here.
 */
package com.nordanex.thor.screens.home.map;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.util.settings.Settings;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class MapController_MembersInjector implements MembersInjector<MapController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MapPresenter> presenterProvider;

  private final Provider<MapViewModel> mapViewModelProvider;

  private final Provider<LocationsViewModel> locationsViewModelProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<InstanceDataRepository> instanceDataRepoProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  /**
   * This provider and the next have the same type, RecyclerDataSource, so only their position in
   * the constructor keeps them apart; swapping the two arguments would silently swap the map-type
   * list and the location list without any compile error.
   */
  private final Provider<RecyclerDataSource> dataSourceMapTypeProvider;

  private final Provider<RecyclerDataSource> dataSourceMapLocationProvider;

  /**
   * Only stores the providers; no dependency is resolved yet, so building this injector has no
   * side effects on the graph.
   */
  public MapController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<MapPresenter> presenterProvider,
      Provider<MapViewModel> mapViewModelProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<Settings> settingsProvider,
      Provider<InstanceDataRepository> instanceDataRepoProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<RecyclerDataSource> dataSourceMapTypeProvider,
      Provider<RecyclerDataSource> dataSourceMapLocationProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.mapViewModelProvider = mapViewModelProvider;
    this.locationsViewModelProvider = locationsViewModelProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.unitFormatterProvider = unitFormatterProvider;
    this.settingsProvider = settingsProvider;
    this.instanceDataRepoProvider = instanceDataRepoProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.dataSourceMapTypeProvider = dataSourceMapTypeProvider;
    this.dataSourceMapLocationProvider = dataSourceMapLocationProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor; the two RecyclerDataSource
   * providers must arrive in this order, type source first and location source second.
   */
  public static MembersInjector<MapController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<MapPresenter> presenterProvider,
      Provider<MapViewModel> mapViewModelProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<Settings> settingsProvider,
      Provider<InstanceDataRepository> instanceDataRepoProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<RecyclerDataSource> dataSourceMapTypeProvider,
      Provider<RecyclerDataSource> dataSourceMapLocationProvider) {
    return new MapController_MembersInjector(
        screenLifecycleTasksProvider,
        localisationServiceProvider,
        contextProvider,
        presenterProvider,
        mapViewModelProvider,
        locationsViewModelProvider,
        rxPermissionsProvider,
        unitFormatterProvider,
        settingsProvider,
        instanceDataRepoProvider,
        settingsPreferencesProvider,
        dataSourceMapTypeProvider,
        dataSourceMapLocationProvider);
  }

  @Override
  public void injectMembers(MapController instance) {
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMapViewModel(instance, mapViewModelProvider.get());
    injectLocationsViewModel(instance, locationsViewModelProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectUnitFormatter(instance, unitFormatterProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectInstanceDataRepo(instance, instanceDataRepoProvider.get());
    injectSettingsPreferences(instance, settingsPreferencesProvider.get());
    injectDataSourceMapType(instance, dataSourceMapTypeProvider.get());
    injectDataSourceMapLocation(instance, dataSourceMapLocationProvider.get());
  }

  /**
   * Writes the field directly, which only compiles because this class shares MapController's
   * package; each static setter can also be called on its own to set one field.
   */
  public static void injectPresenter(MapController instance, MapPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMapViewModel(MapController instance, MapViewModel mapViewModel) {
    instance.mapViewModel = mapViewModel;
  }

  public static void injectLocationsViewModel(MapController instance,
      LocationsViewModel locationsViewModel) {
    instance.locationsViewModel = locationsViewModel;
  }

  public static void injectRxPermissions(MapController instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectUnitFormatter(MapController instance, UnitFormatter unitFormatter) {
    instance.unitFormatter = unitFormatter;
  }

  public static void injectSettings(MapController instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectInstanceDataRepo(MapController instance,
      InstanceDataRepository instanceDataRepo) {
    instance.instanceDataRepo = instanceDataRepo;
  }

  public static void injectSettingsPreferences(MapController instance,
      SettingsPreferences settingsPreferences) {
    instance.settingsPreferences = settingsPreferences;
  }

  /**
   * Should receive the source that MapScreenModule names "MapTypeSource", built from the
   * multibound renderer map, not the one named "MapLocationSource".
   */
  public static void injectDataSourceMapType(MapController instance,
      RecyclerDataSource dataSourceMapType) {
    instance.dataSourceMapType = dataSourceMapType;
  }

  /**
   * Counterpart of the setter above for the "MapLocationSource" list, whose renderer map holds
   * only the "Location" entry.
   */
  public static void injectDataSourceMapLocation(MapController instance,
      RecyclerDataSource dataSourceMapLocation) {
    instance.dataSourceMapLocation = dataSourceMapLocation;
  }
}
