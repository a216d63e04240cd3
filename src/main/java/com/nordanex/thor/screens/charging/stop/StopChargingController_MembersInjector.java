/*
 * Fills the injectable fields of a StopChargingController from eight providers.
 * BaseController_MembersInjector sets the three inherited fields: the lifecycle task set, the
 * localisation service and the context. The static methods below write the screen's own fields:
 * view model, presenter, navigator, price formatter and unit formatter. The constructor and
 * create() only store the providers. Nothing is resolved until injectMembers runs, and every call
 * resolves all eight again.
 */
package com.nordanex.thor.screens.charging.stop;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.data.formatters.PriceFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class StopChargingController_MembersInjector implements MembersInjector<StopChargingController> {
  /**
   * The whole set is fetched as one value and passed to the base controller as it is.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<StopChargingViewModel> viewModelProvider;

  private final Provider<StopChargingPresenter> stopChargingPresenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  public StopChargingController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<StopChargingViewModel> viewModelProvider,
      Provider<StopChargingPresenter> stopChargingPresenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<UnitFormatter> unitFormatterProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.stopChargingPresenterProvider = stopChargingPresenterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.unitFormatterProvider = unitFormatterProvider;
  }

  /**
   * Returns a new injector on each call, holding the providers exactly as passed and without
   * calling any of them.
   */
  public static MembersInjector<StopChargingController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<StopChargingViewModel> viewModelProvider,
      Provider<StopChargingPresenter> stopChargingPresenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<UnitFormatter> unitFormatterProvider) {
    return new StopChargingController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, viewModelProvider, stopChargingPresenterProvider, screenNavigatorProvider, priceFormatterProvider, unitFormatterProvider);
  }

  @Override
  public void injectMembers(StopChargingController instance) {
    // Base-class fields are set before the screen's own. If a provider throws, every field after
    // it stays unset.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    // get() runs once per field. This view model and the one built into the presenter are the same
    // object only if the view model binding is scoped.
    injectViewModel(instance, viewModelProvider.get());
    injectStopChargingPresenter(instance, stopChargingPresenterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPriceFormatter(instance, priceFormatterProvider.get());
    injectUnitFormatter(instance, unitFormatterProvider.get());
  }

  /**
   * Writes the field directly, so the controller's viewModel cannot be private. Like the other
   * static inject methods, it can set one field without resolving any other provider.
   */
  public static void injectViewModel(StopChargingController instance,
      StopChargingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectStopChargingPresenter(StopChargingController instance,
      StopChargingPresenter stopChargingPresenter) {
    instance.stopChargingPresenter = stopChargingPresenter;
  }

  public static void injectScreenNavigator(StopChargingController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPriceFormatter(StopChargingController instance,
      PriceFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }

  public static void injectUnitFormatter(StopChargingController instance,
      UnitFormatter unitFormatter) {
    instance.unitFormatter = unitFormatter;
  }
}
