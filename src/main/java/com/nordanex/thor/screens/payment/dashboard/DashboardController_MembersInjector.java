/*
 * Fills a DashboardController's injectable fields from Dagger providers: the constructor or create
 * stores one provider per field, and injectMembers pulls a value from each and assigns it. The
 * three fields declared on the base controller are set through BaseController_MembersInjector
 * before the four dashboard fields, which the static inject methods write one at a time so a
 * single field can be set without a full injector. Nothing is held besides the providers, so one
 * injector can serve repeated injectMembers calls.
 */
package com.nordanex.thor.screens.payment.dashboard;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.data.formatters.PriceFormatter;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class DashboardController_MembersInjector implements MembersInjector<DashboardController> {
  /**
   * Supplies the set of lifecycle tasks handed to the base controller; it is asked again on every
   * injectMembers call.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DashboardViewModel> viewModelProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DashboardPresenter> dashboardPresenterProvider;

  public DashboardController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<DashboardViewModel> viewModelProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DashboardPresenter> dashboardPresenterProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dashboardPresenterProvider = dashboardPresenterProvider;
  }

  /**
   * Same as calling the constructor; the arguments must come in the constructor's order because
   * each one is stored in the field at the same position.
   */
  public static MembersInjector<DashboardController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<DashboardViewModel> viewModelProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DashboardPresenter> dashboardPresenterProvider) {
    return new DashboardController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, viewModelProvider, priceFormatterProvider, screenNavigatorProvider, dashboardPresenterProvider);
  }

  @Override
  public void injectMembers(DashboardController instance) {
    // Base controller fields go first, so they are in place before any dashboard-specific field is
    // assigned.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    // Each get() runs at injection time, so the controller keeps whatever the provider returned at
    // that moment and does not see later changes to the provider.
    injectViewModel(instance, viewModelProvider.get());
    injectPriceFormatter(instance, priceFormatterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectDashboardPresenter(instance, dashboardPresenterProvider.get());
  }

  /**
   * A direct field write, which needs the controller field to be visible from this package rather
   * than private.
   */
  public static void injectViewModel(DashboardController instance, DashboardViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPriceFormatter(DashboardController instance,
      PriceFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }

  public static void injectScreenNavigator(DashboardController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectDashboardPresenter(DashboardController instance,
      DashboardPresenter dashboardPresenter) {
    instance.dashboardPresenter = dashboardPresenter;
  }
}
