/*
 * Fills the injectable fields of an AddCardController from six Dagger providers that are fixed at
 * construction. On each injectMembers call, the set of lifecycle tasks, the localisation service
 * and the context go to BaseController_MembersInjector for the base-class fields. The view model,
 * presenter and navigator are then set directly by the static inject methods, which other code can
 * also call for one field.
 */
package com.nordanex.thor.screens.payment.add_card;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class AddCardController_MembersInjector implements MembersInjector<AddCardController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AddCardViewModel> viewModelProvider;

  private final Provider<AddCardPresenter> presenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public AddCardController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<AddCardViewModel> viewModelProvider, Provider<AddCardPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * Only wraps the constructor. Unlike the password-reset injector, the view model comes before
   * the presenter.
   */
  public static MembersInjector<AddCardController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<AddCardViewModel> viewModelProvider, Provider<AddCardPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new AddCardController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, viewModelProvider, presenterProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(AddCardController instance) {
    // Base-class fields come first. Each provider's get() runs once per injection, so new or
    // shared instances depend on each binding's scope.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Direct field assignment, so viewModel must be visible in this package. A null value is stored
   * without a check.
   */
  public static void injectViewModel(AddCardController instance, AddCardViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Same direct assignment, for the presenter field.
   */
  public static void injectPresenter(AddCardController instance, AddCardPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct assignment, for the screenNavigator field.
   */
  public static void injectScreenNavigator(AddCardController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
