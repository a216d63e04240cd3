/*
 * Sets the injectable fields of a RegistrationSelectionController from six providers. Each
 * injectMembers call takes one value from every provider. It writes the three inherited base
 * fields through BaseController_MembersInjector, then the screen navigator, presenter and view
 * model through this class's static setters. The presenter's own factory also takes a
 * RegistrationSelectionViewModel and a ScreenNavigator provider, so controller and presenter hold
 * the same objects only if those bindings are scoped to the screen.
 */
package com.nordanex.thor.screens.registration.selection_screen;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class RegistrationSelectionController_MembersInjector implements MembersInjector<RegistrationSelectionController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * The same ScreenNavigator type is also passed to the presenter through
   * RegistrationSelectionPresenter_Factory's navigatorProvider.
   */
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<RegistrationSelectionPresenter> presenterProvider;

  private final Provider<RegistrationSelectionViewModel> viewModelProvider;

  public RegistrationSelectionController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RegistrationSelectionPresenter> presenterProvider,
      Provider<RegistrationSelectionViewModel> viewModelProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Does the same as calling the constructor with the same six providers in the same order.
   */
  public static MembersInjector<RegistrationSelectionController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RegistrationSelectionPresenter> presenterProvider,
      Provider<RegistrationSelectionViewModel> viewModelProvider) {
    return new RegistrationSelectionController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, screenNavigatorProvider, presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RegistrationSelectionController instance) {
    // Inherited fields go first through the base class's injector, so this class assigns only the
    // three fields the selection controller declares.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Each static setter is a plain field assignment with no null check, usable on its own to set
   * one field.
   */
  public static void injectScreenNavigator(RegistrationSelectionController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(RegistrationSelectionController instance,
      RegistrationSelectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(RegistrationSelectionController instance,
      RegistrationSelectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
