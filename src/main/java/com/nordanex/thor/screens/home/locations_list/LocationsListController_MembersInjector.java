/*
 * Fills the injectable fields of a LocationsListController that already exists rather than
 * constructing one. injectMembers resolves each of the six providers once per call. It passes the
 * first three to BaseController_MembersInjector for the inherited fields and assigns the last
 * three through this class's static inject methods, which write straight to the controller's
 * fields. Because the controller is created elsewhere, this must run before the controller reads
 * dataSource, viewModel or presenter, which stay null until then.
 */
package com.nordanex.thor.screens.home.locations_list;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class LocationsListController_MembersInjector implements MembersInjector<LocationsListController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<LocationsViewModel> viewModelProvider;

  private final Provider<LocationsListPresenter> presenterProvider;

  public LocationsListController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<LocationsViewModel> viewModelProvider,
      Provider<LocationsListPresenter> presenterProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocationsListController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<LocationsViewModel> viewModelProvider,
      Provider<LocationsListPresenter> presenterProvider) {
    return new LocationsListController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, dataSourceProvider, viewModelProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LocationsListController instance) {
    // Inherited BaseController fields are set before the controller's own fields. Every provider
    // is asked for a value on each call, so whether two controllers share an instance depends on
    // how each provider is scoped.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a caller holding a value rather than a provider can set the field directly. The
   * assignment only compiles while dataSource stays visible from this package, and the same holds
   * for viewModel and presenter below.
   */
  public static void injectDataSource(LocationsListController instance,
      RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectViewModel(LocationsListController instance,
      LocationsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(LocationsListController instance,
      LocationsListPresenter presenter) {
    instance.presenter = presenter;
  }
}
