/*
 * Fills the dependency fields of an already constructed RegistrationController from Dagger
 * providers. The constructor, or create, stores one provider per dependency. Each injectMembers
 * call asks every provider for a value once. It then writes the three inherited base-controller
 * fields through BaseController_MembersInjector and the five registration fields through the
 * static setters below. The static setters assign the package-visible fields directly, so any one
 * of them can also set a single field on its own.
 */
package com.nordanex.thor.screens.registration;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.custom_form.FormProcessor;
import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class RegistrationController_MembersInjector implements MembersInjector<RegistrationController> {
  /**
   * Every provider is asked again on each injectMembers call, so whether a fresh or a shared
   * object comes back depends on how that binding is scoped, not on this class.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<RegistrationPresenter> presenterProvider;

  private final Provider<RegistrationViewModel> viewModelProvider;

  private final Provider<FormProcessor> formProcessorProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public RegistrationController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider,
      Provider<RegistrationPresenter> presenterProvider,
      Provider<RegistrationViewModel> viewModelProvider,
      Provider<FormProcessor> formProcessorProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.formProcessorProvider = formProcessorProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * Does the same as calling the constructor with the same providers in the same order.
   */
  public static MembersInjector<RegistrationController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider,
      Provider<RegistrationPresenter> presenterProvider,
      Provider<RegistrationViewModel> viewModelProvider,
      Provider<FormProcessor> formProcessorProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new RegistrationController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, moshiProvider, presenterProvider, viewModelProvider, formProcessorProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(RegistrationController instance) {
    // The inherited fields are written through the base class's injector rather than here, so this
    // class only assigns fields that RegistrationController declares itself, and those come after
    // the base ones.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    // Moshi, presenter, view model, form processor and navigator are then set one after another,
    // each from a single get() on its own provider.
    injectMoshi(instance, moshiProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectFormProcessor(instance, formProcessorProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the field null.
   */
  public static void injectMoshi(RegistrationController instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectPresenter(RegistrationController instance,
      RegistrationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(RegistrationController instance,
      RegistrationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFormProcessor(RegistrationController instance,
      FormProcessor formProcessor) {
    instance.formProcessor = formProcessor;
  }

  public static void injectScreenNavigator(RegistrationController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
