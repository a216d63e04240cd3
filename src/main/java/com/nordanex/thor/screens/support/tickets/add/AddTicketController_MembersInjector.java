/*
 * Fills the injectable fields of an AddTicketController from seven providers. Three of them feed
 * fields declared on the base controller, and those are set through
 * BaseController_MembersInjector. The other four feed the controller's own fields and are set
 * through the static inject methods below. The constructor and create only store the providers,
 * and nothing is resolved until injectMembers runs. That method calls get() on each provider once
 * per injection, in a fixed order.
 */
package com.nordanex.thor.screens.support.tickets.add;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class AddTicketController_MembersInjector implements MembersInjector<AddTicketController> {
  /**
   * The whole set of lifecycle tasks is handed to the base controller as one value, not task by
   * task.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AddTicketViewModel> viewModelProvider;

  private final Provider<AddTicketPresenter> presenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<NavigateToAddTicketBody> initialTicketBodyProvider;

  public AddTicketController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<AddTicketViewModel> viewModelProvider,
      Provider<AddTicketPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<NavigateToAddTicketBody> initialTicketBodyProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.initialTicketBodyProvider = initialTicketBodyProvider;
  }

  /**
   * Static equivalent of the constructor. It takes the providers in the same order and keeps them
   * unresolved.
   */
  public static MembersInjector<AddTicketController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<AddTicketViewModel> viewModelProvider,
      Provider<AddTicketPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<NavigateToAddTicketBody> initialTicketBodyProvider) {
    return new AddTicketController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, viewModelProvider, presenterProvider, screenNavigatorProvider, initialTicketBodyProvider);
  }

  @Override
  public void injectMembers(AddTicketController instance) {
    // Base-class fields are written before the subclass fields. Each get() may build a new object
    // or return a scoped one, depending on how that binding is declared.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    // Every step is a plain assignment that reads no other field, so this order matters only if a
    // provider's get() has side effects.
    injectInitialTicketBody(instance, initialTicketBodyProvider.get());
  }

  /**
   * Writes the field directly, so viewModel must be non-private and visible from this package. The
   * same holds for every static inject method here.
   */
  public static void injectViewModel(AddTicketController instance, AddTicketViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(AddTicketController instance, AddTicketPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScreenNavigator(AddTicketController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectInitialTicketBody(AddTicketController instance,
      NavigateToAddTicketBody initialTicketBody) {
    // There is no null check: whatever the provider returns is stored as is.
    instance.initialTicketBody = initialTicketBody;
  }
}
