/*
 * Fills the injectable fields of an existing TicketsController from seven providers. injectMembers
 * first sets the three fields shared with the base controller through
 * BaseController_MembersInjector, then sets the four screen fields through this class's static
 * helpers. Those helpers write straight into the controller's fields, so the fields must be
 * visible from this package. Each provider is resolved once per injectMembers call. A second call
 * on the same controller therefore replaces every injected value with whatever the providers
 * return at that time.
 */
package com.nordanex.thor.screens.support.tickets;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;
import com.alvonex.poweradapter.adapter.RecyclerPagedDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class TicketsController_MembersInjector implements MembersInjector<TicketsController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<RecyclerPagedDataSource> dataSourceProvider;

  private final Provider<TicketsViewModel> viewModelProvider;

  private final Provider<TicketsPresenter> presenterProvider;

  /**
   * Stores the providers without calling any of them; nothing is resolved until injectMembers
   * runs.
   */
  public TicketsController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<TicketsViewModel> viewModelProvider,
      Provider<TicketsPresenter> presenterProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as MembersInjector, so callers
   * see only injectMembers.
   */
  public static MembersInjector<TicketsController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<TicketsViewModel> viewModelProvider,
      Provider<TicketsPresenter> presenterProvider) {
    return new TicketsController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, screenNavigatorProvider, dataSourceProvider, viewModelProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TicketsController instance) {
    // Base-class fields are set before the screen-specific ones, and Java evaluates each
    // provider's get() just before its setter runs. If a provider throws, every field after it in
    // this sequence stays unset.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Each static setter assigns its argument directly with no check, so a null argument is stored
   * as null. injectMembers uses these setters for the four screen-specific fields.
   */
  public static void injectScreenNavigator(TicketsController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectDataSource(TicketsController instance,
      RecyclerPagedDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  /**
   * Assigns the view model field only. The controller and presenter each receive a
   * TicketsViewModel from their own provider, so whether they share one instance depends on how
   * those providers are scoped.
   */
  public static void injectViewModel(TicketsController instance, TicketsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(TicketsController instance, TicketsPresenter presenter) {
    instance.presenter = presenter;
  }
}
