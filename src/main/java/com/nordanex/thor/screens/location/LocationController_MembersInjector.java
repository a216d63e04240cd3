/*
 * Fills a LocationController's injectable fields from nine providers in one pass. injectMembers
 * first sets the three base controller fields through BaseController_MembersInjector, then the six
 * location-specific ones through this class's static setters, fetching one value from each
 * provider per call. The static setters write the controller's fields directly, so those fields
 * must stay non-private and visible in this package. Each setter can also be called on its own to
 * set a single field.
 */
package com.nordanex.thor.screens.location;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.util.settings.Settings;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class LocationController_MembersInjector
    implements MembersInjector<LocationController> {
  /**
   * Supplies the whole set of lifecycle tasks; LocationScreenModule adds
   * LocationDetailsBottomUiManager and LocationUiManager to this set.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Both data source providers have the same type, so only their position tells them apart;
   * swapping them in the constructor or in create would compile and silently wire the connectors
   * list to the pois source.
   */
  private final Provider<RecyclerDataSource> connectorsDataSourceProvider;

  private final Provider<RecyclerDataSource> poisDataSourceProvider;

  private final Provider<LocationPresenter> presenterProvider;

  private final Provider<LocationViewModel> viewModelProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<LocationDetailsBottomUiManager> bottomSheetManagerProvider;

  public LocationController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<RecyclerDataSource> connectorsDataSourceProvider,
      Provider<RecyclerDataSource> poisDataSourceProvider,
      Provider<LocationPresenter> presenterProvider,
      Provider<LocationViewModel> viewModelProvider,
      Provider<Settings> settingsProvider,
      Provider<LocationDetailsBottomUiManager> bottomSheetManagerProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.connectorsDataSourceProvider = connectorsDataSourceProvider;
    this.poisDataSourceProvider = poisDataSourceProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.settingsProvider = settingsProvider;
    this.bottomSheetManagerProvider = bottomSheetManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector; the argument order is the same as the
   * constructor's.
   */
  public static MembersInjector<LocationController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<RecyclerDataSource> connectorsDataSourceProvider,
      Provider<RecyclerDataSource> poisDataSourceProvider,
      Provider<LocationPresenter> presenterProvider,
      Provider<LocationViewModel> viewModelProvider,
      Provider<Settings> settingsProvider,
      Provider<LocationDetailsBottomUiManager> bottomSheetManagerProvider) {
    return new LocationController_MembersInjector(
        screenLifecycleTasksProvider,
        localisationServiceProvider,
        contextProvider,
        connectorsDataSourceProvider,
        poisDataSourceProvider,
        presenterProvider,
        viewModelProvider,
        settingsProvider,
        bottomSheetManagerProvider);
  }

  @Override
  public void injectMembers(LocationController instance) {
    // Base-class fields go first, so they are already set before any location field is assigned; a
    // new base field needs a matching line here.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    // Each get() here is a fresh request, so a provider that is not scoped hands this controller
    // its own new instance on every injection.
    injectConnectorsDataSource(instance, connectorsDataSourceProvider.get());
    injectPoisDataSource(instance, poisDataSourceProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectBottomSheetManager(instance, bottomSheetManagerProvider.get());
  }

  /**
   * Overwrites the field with no null check; the same pattern holds for every setter below.
   */
  public static void injectConnectorsDataSource(LocationController instance,
      RecyclerDataSource connectorsDataSource) {
    instance.connectorsDataSource = connectorsDataSource;
  }

  public static void injectPoisDataSource(LocationController instance,
      RecyclerDataSource poisDataSource) {
    instance.poisDataSource = poisDataSource;
  }

  /**
   * Sets the presenter directly as an instance, unlike the renderer factories, which receive the
   * presenter's provider.
   */
  public static void injectPresenter(LocationController instance,
      LocationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(LocationController instance,
      LocationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSettings(LocationController instance,
      Settings settings) {
    instance.settings = settings;
  }

  public static void injectBottomSheetManager(LocationController instance,
      LocationDetailsBottomUiManager bottomSheetManager) {
    instance.bottomSheetManager = bottomSheetManager;
  }
}
