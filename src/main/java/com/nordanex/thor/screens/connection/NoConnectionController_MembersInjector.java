/*
 * Fills the injectable fields of a NoConnectionController from six providers.
 * BaseController_MembersInjector sets the three inherited fields, and the static methods here
 * write the view model, presenter and navigator. Providers are only stored when the injector is
 * created, and each injectMembers call resolves all six again.
 */
package com.nordanex.thor.screens.connection;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class NoConnectionController_MembersInjector implements MembersInjector<NoConnectionController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NoConnectionViewModel> viewModelProvider;

  private final Provider<NoConnectionPresenter> noConnectionPresenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Stores the providers without calling them, so creating the injector builds no dependency.
   */
  public NoConnectionController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<NoConnectionViewModel> viewModelProvider,
      Provider<NoConnectionPresenter> noConnectionPresenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.noConnectionPresenterProvider = noConnectionPresenterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<NoConnectionController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<NoConnectionViewModel> viewModelProvider,
      Provider<NoConnectionPresenter> noConnectionPresenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new NoConnectionController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, viewModelProvider, noConnectionPresenterProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(NoConnectionController instance) {
    // Base fields are set first. If any provider throws, the fields after it stay unset.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    // The view model and the presenter come from separate providers. They share one view model
    // only if its binding is scoped.
    injectViewModel(instance, viewModelProvider.get());
    injectNoConnectionPresenter(instance, noConnectionPresenterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Writes the field directly. The static methods let a single field be set without a full
   * injectMembers call.
   */
  public static void injectViewModel(NoConnectionController instance,
      NoConnectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNoConnectionPresenter(NoConnectionController instance,
      NoConnectionPresenter noConnectionPresenter) {
    instance.noConnectionPresenter = noConnectionPresenter;
  }

  public static void injectScreenNavigator(NoConnectionController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
