/*
 * Fills a SettingsNotificationsController's injectable fields from seven Dagger providers.
 * injectMembers first hands the screen lifecycle tasks, localisation service and context to
 * BaseController_MembersInjector. It then assigns the data source, screen navigator, view model
 * and presenter through this class's static inject methods. Each provider is asked for its value
 * once per injectMembers call, so whether the controller shares an instance with other consumers
 * depends only on how that provider is scoped.
 */
package com.nordanex.thor.screens.settings.notifications;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class SettingsNotificationsController_MembersInjector implements MembersInjector<SettingsNotificationsController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<SettingsNotificationsViewModel> viewModelProvider;

  private final Provider<SettingsNotificationsPresenter> presenterProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until injectMembers runs, so building the
   * injector creates no dependency.
   */
  public SettingsNotificationsController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SettingsNotificationsViewModel> viewModelProvider,
      Provider<SettingsNotificationsPresenter> presenterProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor, and returns the injector typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<SettingsNotificationsController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SettingsNotificationsViewModel> viewModelProvider,
      Provider<SettingsNotificationsPresenter> presenterProvider) {
    return new SettingsNotificationsController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, dataSourceProvider, screenNavigatorProvider, viewModelProvider, presenterProvider);
  }

  /**
   * Calling this again on the same controller fetches fresh values from every provider and
   * overwrites all seven fields. If a provider throws, the fields assigned before it keep their
   * new values and the later ones are left untouched.
   */
  @Override
  public void injectMembers(SettingsNotificationsController instance) {
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so SettingsNotificationsController must keep dataSource visible to
   * this package; the same holds for the other three screen fields set below.
   */
  public static void injectDataSource(SettingsNotificationsController instance,
      RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectScreenNavigator(SettingsNotificationsController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectViewModel(SettingsNotificationsController instance,
      SettingsNotificationsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(SettingsNotificationsController instance,
      SettingsNotificationsPresenter presenter) {
    instance.presenter = presenter;
  }
}
