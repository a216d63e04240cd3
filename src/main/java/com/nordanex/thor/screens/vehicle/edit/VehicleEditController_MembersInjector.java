/*
 * Fills the injectable fields of a VehicleEditController from seven providers. The providers are
 * captured once, through create or the constructor. Each injectMembers call then asks every
 * provider for a value and writes it into the given controller. The three base-controller fields
 * are set first through BaseController_MembersInjector, then the four screen fields through this
 * class's own static setters. Whether a provider returns the same object on each call is decided
 * by its binding, not here.
 */
package com.nordanex.thor.screens.vehicle.edit;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * Keeps one provider per injected field; the fields are final and set only in the constructor, so
 * one injector can serve any number of controllers.
 */
public final class VehicleEditController_MembersInjector implements MembersInjector<VehicleEditController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<VehicleEditPresenter> presenterProvider;

  private final Provider<VehicleEditViewModel> viewModelProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public VehicleEditController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<VehicleEditPresenter> presenterProvider,
      Provider<VehicleEditViewModel> viewModelProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.unitFormatterProvider = unitFormatterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * Static entry point that wraps the seven providers in a new injector; the argument order must
   * match the constructor, since three of them would be swapped silently if their types matched.
   */
  public static MembersInjector<VehicleEditController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<VehicleEditPresenter> presenterProvider,
      Provider<VehicleEditViewModel> viewModelProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new VehicleEditController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, presenterProvider, viewModelProvider, unitFormatterProvider, screenNavigatorProvider);
  }

  /**
   * Calls get on every provider once per controller, so injecting two controllers may give them
   * shared or separate objects depending on each binding's scope.
   */
  @Override
  public void injectMembers(VehicleEditController instance) {
    // The base fields go first, so the lifecycle tasks, localisation service and context are
    // already present when the screen fields are written.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectUnitFormatter(instance, unitFormatterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Assigns the controller field directly, so that field must not be private and this class must
   * stay in the package of VehicleEditController.
   */
  public static void injectPresenter(VehicleEditController instance,
      VehicleEditPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(VehicleEditController instance,
      VehicleEditViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectUnitFormatter(VehicleEditController instance,
      UnitFormatter unitFormatter) {
    instance.unitFormatter = unitFormatter;
  }

  public static void injectScreenNavigator(VehicleEditController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
