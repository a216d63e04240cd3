/*
 * Fills the injectable fields of a PasswordResetController from six Dagger providers that are
 * fixed when the injector is built. Each injectMembers call asks every provider for a value once.
 * The first three values go through BaseController_MembersInjector to set the base-class fields,
 * and presenter, viewModel and screenNavigator are then set directly. The static inject methods
 * can also set one field on their own, without a full injector.
 */
package com.nordanex.thor.screens.password_reset;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class PasswordResetController_MembersInjector implements MembersInjector<PasswordResetController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PasswordResetPresenter> presenterProvider;

  private final Provider<PasswordResetViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public PasswordResetController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<PasswordResetPresenter> presenterProvider,
      Provider<PasswordResetViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * Only wraps the constructor, with the providers in the same order.
   */
  public static MembersInjector<PasswordResetController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<PasswordResetPresenter> presenterProvider,
      Provider<PasswordResetViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new PasswordResetController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, presenterProvider, viewModelProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(PasswordResetController instance) {
    // Base-class fields are filled before the subclass fields. Each get() runs once per injected
    // controller, so whether two controllers share an instance depends on how that provider is
    // bound, not on this class.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Assigns the field directly, so presenter can't be private. No null check is made, so a null
   * value is stored as is.
   */
  public static void injectPresenter(PasswordResetController instance,
      PasswordResetPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct assignment as injectPresenter, for the viewModel field.
   */
  public static void injectViewModel(PasswordResetController instance,
      PasswordResetViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Same direct assignment, for the screenNavigator field.
   */
  public static void injectScreenNavigator(PasswordResetController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
