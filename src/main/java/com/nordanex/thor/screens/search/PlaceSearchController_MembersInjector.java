/*
 * Fills the injectable fields of a PlaceSearchController from seven providers. injectMembers first
 * delegates the three base-controller fields (lifecycle tasks, localisation service, context) to
 * BaseController_MembersInjector, then sets the presenter, view model, data source and navigator
 * through this class's static setters. The providers are only stored at construction and are
 * resolved on each injectMembers call. The static setters let other code set a single field
 * directly, which needs those controller fields to be visible within the package.
 */
package com.nordanex.thor.screens.search;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class PlaceSearchController_MembersInjector implements MembersInjector<PlaceSearchController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PlaceSearchPresenter> presenterProvider;

  private final Provider<SearchViewModel> viewModelProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs, so building the
   * injector creates no dependencies.
   */
  public PlaceSearchController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<PlaceSearchPresenter> presenterProvider, Provider<SearchViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<PlaceSearchController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<PlaceSearchPresenter> presenterProvider, Provider<SearchViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    return new PlaceSearchController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, presenterProvider, viewModelProvider, dataSourceProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(PlaceSearchController instance) {
    // The base-class fields are set before the subclass fields, so all of them are in place once
    // injectMembers returns. The lifecycle task set includes SearchUiManager through
    // SearchScreenModule's IntoSet binding.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    // Each get() call asks its provider again. Whether the presenter, data source and navigator
    // here are the same instances that PlaceSearchPresenter receives depends on how those bindings
    // are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument leaves the controller with a
   * null presenter.
   */
  public static void injectPresenter(PlaceSearchController instance, PlaceSearchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(PlaceSearchController instance, SearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDataSource(PlaceSearchController instance,
      RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  /**
   * The navigator is injected into the controller as well as into the presenter and
   * SearchUiManager through their factories.
   */
  public static void injectNavigator(PlaceSearchController instance, ScreenNavigator navigator) {
    instance.navigator = navigator;
  }
}
