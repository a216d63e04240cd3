/*
 * Fills the injectable fields of a PastSessionDetailsController from seven Dagger providers. The
 * base-class fields (lifecycle tasks, localisation service, context) are set through
 * BaseController_MembersInjector first. Then the screen's own unit formatter, navigator, view
 * model and presenter are assigned directly. Each provider is asked for a value on every
 * injectMembers call, so their scoping decides whether instances are shared. The static inject
 * methods let callers set single fields.
 */
package com.nordanex.thor.screens.session.details;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class PastSessionDetailsController_MembersInjector implements MembersInjector<PastSessionDetailsController> {
  /**
   * Supplies the set of lifecycle tasks handed to the base controller; get() is called again on
   * each injection.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PastSessionDetailsViewModel> viewModelProvider;

  private final Provider<PastSessionDetailsPresenter> presenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public PastSessionDetailsController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<UnitFormatter> unitFormatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PastSessionDetailsViewModel> viewModelProvider,
      Provider<PastSessionDetailsPresenter> presenterProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.unitFormatterProvider = unitFormatterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<PastSessionDetailsController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<UnitFormatter> unitFormatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PastSessionDetailsViewModel> viewModelProvider,
      Provider<PastSessionDetailsPresenter> presenterProvider) {
    return new PastSessionDetailsController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, unitFormatterProvider, screenNavigatorProvider, viewModelProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PastSessionDetailsController instance) {
    // Base-class fields go first; if any provider throws, injection stops and the later fields
    // stay unset.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectUnitFormatter(instance, unitFormatterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    // View model and presenter come from separate providers; whether the presenter gets the same
    // view model instance depends on how PastSessionDetailsViewModel is scoped.
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so unitFormatter must be visible from this package; no null check
   * is made.
   */
  public static void injectUnitFormatter(PastSessionDetailsController instance,
      UnitFormatter unitFormatter) {
    instance.unitFormatter = unitFormatter;
  }

  public static void injectScreenNavigator(PastSessionDetailsController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectViewModel(PastSessionDetailsController instance,
      PastSessionDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Like the other setters, overwrites any value already in the field.
   */
  public static void injectPresenter(PastSessionDetailsController instance,
      PastSessionDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
