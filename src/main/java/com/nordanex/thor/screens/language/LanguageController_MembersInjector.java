/*
 * Wires a LanguageController's dependencies for Dagger. The three BaseController fields are set
 * first through the shared setters. Then the presenter, view model, RecyclerDataSource and screen
 * navigator are set through this class's static setters. Seven providers are held from
 * construction, and each is read once per injectMembers call. LanguagePresenter_Factory also asks
 * for a LanguageViewModel and a RecyclerDataSource. The controller and its presenter therefore see
 * the same view model and data source only when those bindings are scoped. LanguageScreenModule
 * gives the data source @ScreenScope for exactly that kind of sharing.
 */
package com.nordanex.thor.screens.language;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class LanguageController_MembersInjector implements MembersInjector<LanguageController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LanguagePresenter> presenterProvider;

  private final Provider<LanguageViewModel> viewModelProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Stores the providers without reading any of them, so no presenter or data source is created
   * until injectMembers runs.
   */
  public LanguageController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<LanguagePresenter> presenterProvider, Provider<LanguageViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<LanguageController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<LanguagePresenter> presenterProvider, Provider<LanguageViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new LanguageController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, presenterProvider, viewModelProvider, dataSourceProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(LanguageController instance) {
    // Base-class dependencies are injected first, and the language-screen fields follow.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    // The presenter's own view model and data source are resolved inside presenterProvider.get(),
    // before the next two lines fetch the controller's copies.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Assigns directly with no null check; the three setters below follow the same pattern.
   */
  public static void injectPresenter(LanguageController instance, LanguagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(LanguageController instance, LanguageViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDataSource(LanguageController instance,
      RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectScreenNavigator(LanguageController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
