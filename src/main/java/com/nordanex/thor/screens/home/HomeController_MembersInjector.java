/*
 * Fills the injectable fields of a HomeController from twelve Providers held since construction.
 * Dagger builds this injector through create and then calls injectMembers on a controller that
 * already exists. injectMembers asks each Provider for one value and hands it to the setter that
 * owns the field. Fields declared in the base controller and in the drawer base controller are
 * written through those classes' own injectors. The remaining seven are written through the static
 * methods at the bottom of this class, which callers can also use one field at a time.
 */
package com.nordanex.thor.screens.home;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.base.drawer.DrawerBaseController_MembersInjector;
import com.nordanex.thor.base.drawer.DrawerPresenter;
import com.nordanex.thor.base.drawer.DrawerViewModel;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.screens.home.map.HomeViewModel;
import com.nordanex.thor.util.settings.Settings;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * Holds the Providers only. No value is fetched until injectMembers runs, so building the injector
 * does not create any of the dependencies.
 */
@SuppressWarnings("MissingPermission")
public final class HomeController_MembersInjector implements MembersInjector<HomeController> {
  /**
   * Provides the whole set of ScreenLifecycleTask values, so the controller receives the set as
   * one object rather than task by task.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the drawer's view model, not HomeViewModel, which has its own Provider below.
   */
  private final Provider<DrawerViewModel> viewModelProvider;

  private final Provider<DrawerPresenter> drawerPresenterProvider;

  private final Provider<PageFactory> pageFactoryProvider;

  private final Provider<HomePresenter> homePresenterProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<LocationsViewModel> locationsViewModelProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<RecyclerDataSource> switchUserDataSourceProvider;

  /**
   * Each argument is kept as given with no null check, so a null Provider only fails when
   * injectMembers calls get on it.
   */
  public HomeController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<DrawerViewModel> viewModelProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<Settings> settingsProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<HomeViewModel> homeViewModelProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RecyclerDataSource> switchUserDataSourceProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.pageFactoryProvider = pageFactoryProvider;
    this.homePresenterProvider = homePresenterProvider;
    this.settingsProvider = settingsProvider;
    this.locationsViewModelProvider = locationsViewModelProvider;
    this.homeViewModelProvider = homeViewModelProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.switchUserDataSourceProvider = switchUserDataSourceProvider;
  }

  /**
   * Static entry point used in place of the constructor. It adds nothing and returns a new
   * injector over the same twelve Providers.
   */
  public static MembersInjector<HomeController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<DrawerViewModel> viewModelProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<Settings> settingsProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<HomeViewModel> homeViewModelProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<RecyclerDataSource> switchUserDataSourceProvider) {
    return new HomeController_MembersInjector(
        screenLifecycleTasksProvider,
        localisationServiceProvider,
        contextProvider,
        viewModelProvider,
        drawerPresenterProvider,
        pageFactoryProvider,
        homePresenterProvider,
        settingsProvider,
        locationsViewModelProvider,
        homeViewModelProvider,
        authRepositoryProvider,
        switchUserDataSourceProvider);
  }

  /**
   * Every call fetches one value from each Provider in turn. Whether the controller gets a fresh
   * or a shared object depends on how each Provider is bound, not on this method.
   */
  @Override
  public void injectMembers(HomeController instance) {
    // Base controller fields are written first, then the two drawer fields, then HomeController's
    // own fields, following the class hierarchy from the top down.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    DrawerBaseController_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    DrawerBaseController_MembersInjector.injectDrawerPresenter(instance, drawerPresenterProvider.get());
    // The setters below assign straight to fields of HomeController, so those fields cannot be
    // private. There is no null check, so a null from a Provider is stored as is.
    injectPageFactory(instance, pageFactoryProvider.get());
    injectHomePresenter(instance, homePresenterProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectLocationsViewModel(instance, locationsViewModelProvider.get());
    injectHomeViewModel(instance, homeViewModelProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectSwitchUserDataSource(instance, switchUserDataSourceProvider.get());
  }

  /**
   * Writes one field and nothing else, so a caller can replace the page factory without running
   * the full injection.
   */
  public static void injectPageFactory(HomeController instance, PageFactory pageFactory) {
    instance.pageFactory = pageFactory;
  }

  public static void injectHomePresenter(HomeController instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  public static void injectSettings(HomeController instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectLocationsViewModel(HomeController instance,
      LocationsViewModel locationsViewModel) {
    instance.locationsViewModel = locationsViewModel;
  }

  public static void injectHomeViewModel(HomeController instance, HomeViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }

  public static void injectAuthRepository(HomeController instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectSwitchUserDataSource(HomeController instance,
      RecyclerDataSource switchUserDataSource) {
    // Assigns the data source as given. The setter takes any RecyclerDataSource, so choosing the
    // right instance is left to whatever supplies the Provider.
    instance.switchUserDataSource = switchUserDataSource;
  }
}
