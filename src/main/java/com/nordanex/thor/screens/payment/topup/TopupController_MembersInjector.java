/*
 * Fills a TopupController's injected fields from eight stored providers. injectMembers first sets
 * the three fields inherited from the base controller through BaseController_MembersInjector, then
 * the five fields TopupController declares itself, asking each provider once per call. The static
 * inject methods each assign one field and can be used on their own. Because they write the fields
 * directly from outside the class, those fields cannot be private.
 */
package com.nordanex.thor.screens.payment.topup;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.data.formatters.PriceFormatter;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class TopupController_MembersInjector implements MembersInjector<TopupController> {
  /**
   * Resolves to the whole set of screen lifecycle tasks, which includes TopupBottomSheetUiManager
   * through TopupScreenModule's set binding.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<TopupPresenter> presenterProvider;

  private final Provider<TopupViewModel> viewModelProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<BraintreeHandler> braintreeHandlerProvider;

  public TopupController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TopupPresenter> presenterProvider, Provider<TopupViewModel> viewModelProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<BraintreeHandler> braintreeHandlerProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.braintreeHandlerProvider = braintreeHandlerProvider;
  }

  /**
   * Takes the same argument order as the constructor. The providers are stored, not resolved, so
   * nothing is created until injectMembers runs.
   */
  public static MembersInjector<TopupController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TopupPresenter> presenterProvider, Provider<TopupViewModel> viewModelProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<BraintreeHandler> braintreeHandlerProvider) {
    return new TopupController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, screenNavigatorProvider, presenterProvider, viewModelProvider, priceFormatterProvider, braintreeHandlerProvider);
  }

  @Override
  public void injectMembers(TopupController instance) {
    // Base-class fields are set first, so the inherited ones are already present when
    // TopupController's own fields are assigned. Each get here returns whatever its provider
    // supplies, which may be a new object on every injection.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    // The controller's own fields follow. If a provider throws, this and every later field stays
    // unset, while the inherited fields above are already written.
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPriceFormatter(instance, priceFormatterProvider.get());
    injectBraintreeHandler(instance, braintreeHandlerProvider.get());
  }

  public static void injectScreenNavigator(TopupController instance,
      ScreenNavigator screenNavigator) {
    // This is a plain field write with no null check, so passing null leaves the controller
    // without a navigator.
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(TopupController instance, TopupPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(TopupController instance, TopupViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPriceFormatter(TopupController instance,
      PriceFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }

  public static void injectBraintreeHandler(TopupController instance,
      BraintreeHandler braintreeHandler) {
    instance.braintreeHandler = braintreeHandler;
  }
}
