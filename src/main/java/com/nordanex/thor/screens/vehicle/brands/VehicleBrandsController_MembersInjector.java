/*
 * Injects a VehicleBrandsController. Three fields inherited from the base controller are set
 * through BaseController_MembersInjector, then the controller's own navigator, presenter and
 * vehicleBrandsDataSource. The providers are held from construction and resolved only inside
 * injectMembers, with one get() per field on each call. The static inject methods are plain field
 * assignments and need no instance of this class.
 */
package com.nordanex.thor.screens.vehicle.brands;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class VehicleBrandsController_MembersInjector implements MembersInjector<VehicleBrandsController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<VehicleBrandsPresenter> presenterProvider;

  private final Provider<RecyclerDataSource> vehicleBrandsDataSourceProvider;

  public VehicleBrandsController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<VehicleBrandsPresenter> presenterProvider,
      Provider<RecyclerDataSource> vehicleBrandsDataSourceProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.vehicleBrandsDataSourceProvider = vehicleBrandsDataSourceProvider;
  }

  /**
   * Static equivalent of the constructor. It takes the providers in the same order and resolves
   * none of them.
   */
  public static MembersInjector<VehicleBrandsController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<VehicleBrandsPresenter> presenterProvider,
      Provider<RecyclerDataSource> vehicleBrandsDataSourceProvider) {
    return new VehicleBrandsController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, navigatorProvider, presenterProvider, vehicleBrandsDataSourceProvider);
  }

  @Override
  public void injectMembers(VehicleBrandsController instance) {
    // Base-controller fields are set first, then the controller's own. The assignments are
    // independent of each other, so order matters only if a provider's get() has side effects.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectVehicleBrandsDataSource(instance, vehicleBrandsDataSourceProvider.get());
  }

  /**
   * Direct field write, so navigator must be non-private and visible from this package.
   */
  public static void injectNavigator(VehicleBrandsController instance, ScreenNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(VehicleBrandsController instance,
      VehicleBrandsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the data source as given; null is not rejected.
   */
  public static void injectVehicleBrandsDataSource(VehicleBrandsController instance,
      RecyclerDataSource vehicleBrandsDataSource) {
    instance.vehicleBrandsDataSource = vehicleBrandsDataSource;
  }
}
