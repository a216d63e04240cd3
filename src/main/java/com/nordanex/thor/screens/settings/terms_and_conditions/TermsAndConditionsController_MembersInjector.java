/*
 * Fills a TermsAndConditionsController's injectable fields from six Providers captured at
 * construction. injectMembers passes the lifecycle task set, localisation service and context to
 * BaseController_MembersInjector. It then sets the presenter, view model and screen navigator
 * through this class's static setters, which write package-visible fields directly. Each provider
 * is asked once per injectMembers call, so injecting the same controller again replaces every
 * field with whatever the providers return at that time.
 */
package com.nordanex.thor.screens.settings.terms_and_conditions;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class TermsAndConditionsController_MembersInjector implements MembersInjector<TermsAndConditionsController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TermsAndConditionsPresenter> presenterProvider;

  private final Provider<TermsAndConditionsViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Only stores the providers; none is called here.
   */
  public TermsAndConditionsController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<TermsAndConditionsPresenter> presenterProvider,
      Provider<TermsAndConditionsViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * Same parameter order as the constructor; returns a new injector each call and keeps no cache.
   */
  public static MembersInjector<TermsAndConditionsController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<TermsAndConditionsPresenter> presenterProvider,
      Provider<TermsAndConditionsViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new TermsAndConditionsController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, presenterProvider, viewModelProvider, screenNavigatorProvider);
  }

  /**
   * Base-class fields are written before this controller's own; if a Provider's get() throws, the
   * fields after it keep their previous values.
   */
  @Override
  public void injectMembers(TermsAndConditionsController instance) {
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Direct assignment with no check; being static, it sets only this one field and needs no
   * injector instance.
   */
  public static void injectPresenter(TermsAndConditionsController instance,
      TermsAndConditionsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(TermsAndConditionsController instance,
      TermsAndConditionsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(TermsAndConditionsController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
