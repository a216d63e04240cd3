/*
 * Fills a ContactController's injectable fields from six Dagger providers. create wraps the
 * providers in an injector, and injectMembers asks each provider for a value. It hands the three
 * base-controller fields to BaseController_MembersInjector, then sets the view model, presenter
 * and navigator itself. The static inject methods assign fields directly, so they also serve
 * callers that already hold the values.
 */
package com.nordanex.thor.screens.contact;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class ContactController_MembersInjector implements MembersInjector<ContactController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ContactViewModel> viewModelProvider;

  private final Provider<ContactPresenter> presenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public ContactController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ContactViewModel> viewModelProvider,
      Provider<ContactPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * Equivalent to the constructor, but the result is typed as the MembersInjector interface rather
   * than this class.
   */
  public static MembersInjector<ContactController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ContactViewModel> viewModelProvider,
      Provider<ContactPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new ContactController_MembersInjector(
        screenLifecycleTasksProvider,
        localisationServiceProvider,
        contextProvider,
        viewModelProvider,
        presenterProvider,
        screenNavigatorProvider);
  }

  @Override
  public void injectMembers(ContactController instance) {
    // Base-controller fields are set first, through the base class's own injector, so superclass
    // state is in place before the screen fields. Each get() happens here, so whether an instance
    // is fresh or shared depends on that provider's binding.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Plain field assignment that relies on ContactController's field being visible in this package;
   * it overwrites any earlier value without checks.
   */
  public static void injectViewModel(ContactController instance, ContactViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(ContactController instance, ContactPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScreenNavigator(ContactController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
