/*
 * Fills the injected fields of a ChargingLimitsController that already exists. injectMembers first
 * hands the three base-class values (lifecycle task set, localisation service, context) to
 * BaseController_MembersInjector. It then sets the controller's own five fields through the static
 * inject methods, each a direct field write. Those static methods can also be called alone to set
 * one field without any provider.
 */
package com.nordanex.thor.screens.charging.limits;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class ChargingLimitsController_MembersInjector implements MembersInjector<ChargingLimitsController> {
  /**
   * The first three providers feed base-class fields; the remaining five feed fields declared on
   * ChargingLimitsController itself.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UnitFormatter> formatterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ChargingLimitsPresenter> presenterProvider;

  private final Provider<ChargingLimitsViewModel> viewModelProvider;

  private final Provider<SimpleDateTimeFormatter> simpleDateFormatterProvider;

  /**
   * Stores the providers without calling them. Nothing is resolved until injectMembers runs.
   */
  public ChargingLimitsController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<UnitFormatter> formatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ChargingLimitsPresenter> presenterProvider,
      Provider<ChargingLimitsViewModel> viewModelProvider,
      Provider<SimpleDateTimeFormatter> simpleDateFormatterProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.formatterProvider = formatterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.simpleDateFormatterProvider = simpleDateFormatterProvider;
  }

  /**
   * Typed as MembersInjector so callers depend only on the interface. A new injector is built on
   * each call.
   */
  public static MembersInjector<ChargingLimitsController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<UnitFormatter> formatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ChargingLimitsPresenter> presenterProvider,
      Provider<ChargingLimitsViewModel> viewModelProvider,
      Provider<SimpleDateTimeFormatter> simpleDateFormatterProvider) {
    return new ChargingLimitsController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, formatterProvider, screenNavigatorProvider, presenterProvider, viewModelProvider, simpleDateFormatterProvider);
  }

  @Override
  public void injectMembers(ChargingLimitsController instance) {
    // Every provider is asked once per call. Injecting the same controller a second time replaces
    // every field with whatever the providers return at that moment.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectFormatter(instance, formatterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    // The presenter and the view model come from separate providers. Whether the controller's view
    // model is the same object the presenter received depends on how ChargingLimitsViewModel is
    // scoped in the component.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSimpleDateFormatter(instance, simpleDateFormatterProvider.get());
  }

  /**
   * A plain assignment, so the target field must be visible from this package. A null argument is
   * stored as given.
   */
  public static void injectFormatter(ChargingLimitsController instance, UnitFormatter formatter) {
    instance.formatter = formatter;
  }

  public static void injectScreenNavigator(ChargingLimitsController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * Overwrites any presenter already held by the controller and does not release it.
   */
  public static void injectPresenter(ChargingLimitsController instance,
      ChargingLimitsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(ChargingLimitsController instance,
      ChargingLimitsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSimpleDateFormatter(ChargingLimitsController instance,
      SimpleDateTimeFormatter simpleDateFormatter) {
    instance.simpleDateFormatter = simpleDateFormatter;
  }
}
