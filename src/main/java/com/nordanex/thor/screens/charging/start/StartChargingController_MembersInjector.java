/*
 * Injects a StartChargingController with eight dependencies held as providers. injectMembers first
 * sets three fields through BaseController_MembersInjector's static setters, then sets the screen
 * navigator, view model, presenter, charging data object and payment handler through this class's
 * own setters. Each call resolves every provider again, so any sharing between the controller and
 * other screen objects comes from how the providers are scoped.
 */
package com.nordanex.thor.screens.charging.start;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.model.charging.StartChargingDataObj;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class StartChargingController_MembersInjector implements MembersInjector<StartChargingController> {
  /**
   * Set of lifecycle tasks gathered by multibinding; on this screen it includes the bottom sheet
   * UI manager, which StartChargingScreenModule adds to the set.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<StartChargingViewModel> viewModelProvider;

  private final Provider<StartChargingPresenter> presenterProvider;

  /**
   * Yields the data object that the component builder bound from the controller's arguments.
   */
  private final Provider<StartChargingDataObj> dataObjProvider;

  private final Provider<BraintreeHandler> braintreeHandlerProvider;

  public StartChargingController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<StartChargingViewModel> viewModelProvider,
      Provider<StartChargingPresenter> presenterProvider,
      Provider<StartChargingDataObj> dataObjProvider,
      Provider<BraintreeHandler> braintreeHandlerProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
    this.dataObjProvider = dataObjProvider;
    this.braintreeHandlerProvider = braintreeHandlerProvider;
  }

  public static MembersInjector<StartChargingController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<StartChargingViewModel> viewModelProvider,
      Provider<StartChargingPresenter> presenterProvider,
      Provider<StartChargingDataObj> dataObjProvider,
      Provider<BraintreeHandler> braintreeHandlerProvider) {
    return new StartChargingController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, screenNavigatorProvider, viewModelProvider, presenterProvider, dataObjProvider, braintreeHandlerProvider);
  }

  /**
   * The inherited fields are set first and this class's own fields after them; every setter is a
   * plain field assignment, so no step reads a value set by an earlier one.
   */
  @Override
  public void injectMembers(StartChargingController instance) {
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    // The controller gets its view model from its own provider call, so it holds the same object
    // as the presenter only if that provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDataObj(instance, dataObjProvider.get());
    injectBraintreeHandler(instance, braintreeHandlerProvider.get());
  }

  /**
   * The static setters write directly into package-visible controller fields and can be called one
   * at a time.
   */
  public static void injectScreenNavigator(StartChargingController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectViewModel(StartChargingController instance,
      StartChargingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(StartChargingController instance,
      StartChargingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataObj(StartChargingController instance, StartChargingDataObj dataObj) {
    instance.dataObj = dataObj;
  }

  public static void injectBraintreeHandler(StartChargingController instance,
      BraintreeHandler braintreeHandler) {
    instance.braintreeHandler = braintreeHandler;
  }
}
