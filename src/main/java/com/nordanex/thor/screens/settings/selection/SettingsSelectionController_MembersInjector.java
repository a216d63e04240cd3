/*
 * Fills the injectable fields of a SettingsSelectionController from seven Providers held since
 * construction. injectMembers first passes the lifecycle task set, localisation service and
 * context to BaseController_MembersInjector's static helpers. It then sets the data source,
 * navigator, view model and presenter through this class's own static setters, which write
 * package-visible fields directly. Each Provider's get() is called once per injectMembers call, so
 * whether instances are shared depends on how those providers are scoped.
 */
package com.nordanex.thor.screens.settings.selection;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class SettingsSelectionController_MembersInjector implements MembersInjector<SettingsSelectionController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<SettingsSelectionViewModel> viewModelProvider;

  private final Provider<SettingsSelectionPresenter> presenterProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs.
   */
  public SettingsSelectionController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SettingsSelectionViewModel> viewModelProvider,
      Provider<SettingsSelectionPresenter> presenterProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and returns a new injector on every
   * call, keeping no cache.
   */
  public static MembersInjector<SettingsSelectionController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SettingsSelectionViewModel> viewModelProvider,
      Provider<SettingsSelectionPresenter> presenterProvider) {
    return new SettingsSelectionController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, dataSourceProvider, screenNavigatorProvider, viewModelProvider, presenterProvider);
  }

  /**
   * Base-class fields are written before this controller's own; if a Provider's get() throws, the
   * fields after it are left as they were while the earlier ones are already set.
   */
  @Override
  public void injectMembers(SettingsSelectionController instance) {
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null data source is stored as given; being static,
   * it can set this one field without an injector instance.
   */
  public static void injectDataSource(SettingsSelectionController instance,
      RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectScreenNavigator(SettingsSelectionController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectViewModel(SettingsSelectionController instance,
      SettingsSelectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(SettingsSelectionController instance,
      SettingsSelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
