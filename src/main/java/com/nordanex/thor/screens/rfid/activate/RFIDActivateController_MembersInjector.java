/*
 * Fills the dependency fields of an RFIDActivateController: it holds one Provider per dependency,
 * and injectMembers pulls a value from each and writes it into the instance. The three fields
 * inherited from the base controller (lifecycle task set, localisation service, context) are set
 * through BaseController_MembersInjector's static helpers. Then the view model, screen navigator
 * and presenter are set through this class's own static inject methods. Providers are asked for
 * values only during injectMembers, not at construction.
 */
package com.nordanex.thor.screens.rfid.activate;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class RFIDActivateController_MembersInjector implements MembersInjector<RFIDActivateController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RFIDActivateViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<RFIDActivatePresenter> presenterProvider;

  public RFIDActivateController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<RFIDActivateViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RFIDActivatePresenter> presenterProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns a new injector over the same six providers; nothing is cached, so each call yields a
   * separate injector.
   */
  public static MembersInjector<RFIDActivateController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<RFIDActivateViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RFIDActivatePresenter> presenterProvider) {
    return new RFIDActivateController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, viewModelProvider, screenNavigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RFIDActivateController instance) {
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * These helpers assign fields directly, so viewModel, screenNavigator and presenter must be
   * visible to this package rather than private. Other code can use them to set a single field
   * without the full injector.
   */
  public static void injectViewModel(RFIDActivateController instance,
      RFIDActivateViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(RFIDActivateController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(RFIDActivateController instance,
      RFIDActivatePresenter presenter) {
    instance.presenter = presenter;
  }
}
