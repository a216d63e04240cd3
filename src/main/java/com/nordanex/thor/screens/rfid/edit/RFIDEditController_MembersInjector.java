/*
 * Fills the dependency fields of an RFIDEditController from six providers when injectMembers is
 * called. The lifecycle task set, localisation service and context belong to the base controller
 * and are written through BaseController_MembersInjector's static helpers. The presenter, view
 * model and screen navigator are then written through this class's own static methods. No provider
 * is queried until injectMembers runs.
 */
package com.nordanex.thor.screens.rfid.edit;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class RFIDEditController_MembersInjector implements MembersInjector<RFIDEditController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RFIDEditPresenter> presenterProvider;

  private final Provider<RFIDEditViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public RFIDEditController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<RFIDEditPresenter> presenterProvider,
      Provider<RFIDEditViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * Returns a new injector wrapping the given providers; it is interchangeable with calling the
   * constructor directly.
   */
  public static MembersInjector<RFIDEditController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<RFIDEditPresenter> presenterProvider,
      Provider<RFIDEditViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new RFIDEditController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, presenterProvider, viewModelProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(RFIDEditController instance) {
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * These static setters write the controller's fields directly, so presenter, viewModel and
   * screenNavigator must not be private. They also let one field be set without building the whole
   * injector.
   */
  public static void injectPresenter(RFIDEditController instance, RFIDEditPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(RFIDEditController instance, RFIDEditViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(RFIDEditController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
