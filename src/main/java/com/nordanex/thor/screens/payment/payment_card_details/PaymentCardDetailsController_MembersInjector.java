/*
 * Fills the injectable fields of a PaymentCardDetailsController from six providers. injectMembers
 * first sets the three base-controller fields (lifecycle tasks, localisation service, context)
 * through BaseController_MembersInjector. It then writes the screen's own navigator, presenter and
 * view model directly. Each provider is asked for a value only at injection time, not at
 * construction, so their scoping decides whether a fresh or shared object arrives.
 */
package com.nordanex.thor.screens.payment.payment_card_details;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentCardDetailsController_MembersInjector
    implements MembersInjector<PaymentCardDetailsController> {
  // Providers are held instead of values so that nothing is created until injectMembers runs.
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PaymentCardDetailsPresenter> presenterProvider;

  private final Provider<PaymentCardDetailsViewModel> viewModelProvider;

  public PaymentCardDetailsController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PaymentCardDetailsPresenter> presenterProvider,
      Provider<PaymentCardDetailsViewModel> viewModelProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  // Static factory that forwards to the constructor with the arguments in the same order.
  public static MembersInjector<PaymentCardDetailsController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PaymentCardDetailsPresenter> presenterProvider,
      Provider<PaymentCardDetailsViewModel> viewModelProvider) {
    return new PaymentCardDetailsController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, screenNavigatorProvider, presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PaymentCardDetailsController instance) {
    // Base-class fields are set before the subclass fields, so the inherited context and
    // localisation service are in place before the presenter is assigned.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Writes the field directly, so the controller's screenNavigator, presenter and viewModel fields
  // must stay visible to this package.
  public static void injectScreenNavigator(PaymentCardDetailsController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(PaymentCardDetailsController instance,
      PaymentCardDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(PaymentCardDetailsController instance,
      PaymentCardDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
