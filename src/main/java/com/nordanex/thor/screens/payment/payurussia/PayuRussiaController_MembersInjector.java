/*
 * Populates a PayuRussiaController from five providers. The three base-controller fields go
 * through BaseController_MembersInjector, then the view model and presenter are written straight
 * into the controller's fields. Providers are resolved only inside injectMembers, with one get
 * call each per injection.
 */
package com.nordanex.thor.screens.payment.payurussia;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayuRussiaController_MembersInjector implements MembersInjector<PayuRussiaController> {
  // Each field keeps a Provider instead of an instance, which defers creation until a controller
  // is injected.
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PayuRussiaViewModel> viewModelProvider;

  private final Provider<PayuRussiaPresenter> presenterProvider;

  public PayuRussiaController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<PayuRussiaViewModel> viewModelProvider,
      Provider<PayuRussiaPresenter> presenterProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
  }

  // Forwards to the constructor with the same argument order.
  public static MembersInjector<PayuRussiaController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<PayuRussiaViewModel> viewModelProvider,
      Provider<PayuRussiaPresenter> presenterProvider) {
    return new PayuRussiaController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, viewModelProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PayuRussiaController instance) {
    // Inherited fields are filled first and this screen's own fields after; unlike the card
    // details screen, no navigator is injected here.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    // The view model is set before the presenter, but both come from independent providers, so
    // neither write depends on the other.
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Direct field assignment means the controller's viewModel and presenter fields must remain
  // visible to this package.
  public static void injectViewModel(PayuRussiaController instance, PayuRussiaViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(PayuRussiaController instance, PayuRussiaPresenter presenter) {
    instance.presenter = presenter;
  }
}
