/*
 * Fills the injected fields of a FavouriteController from six providers. injectMembers first sets
 * the three fields the base controller declares, through BaseController_MembersInjector, and then
 * sets the data source, view model and presenter for this screen. The static inject methods let
 * each field be set on its own. create builds an injector from the same six providers, in
 * constructor order.
 */
package com.nordanex.thor.screens.home.favourite;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class FavouriteController_MembersInjector implements MembersInjector<FavouriteController> {
  /**
   * Held as a provider so that the set of lifecycle tasks is fetched at injection time, not when
   * the injector is built.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<FavouriteViewModel> viewModelProvider;

  private final Provider<FavouritePresenter> presenterProvider;

  public FavouriteController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<FavouriteViewModel> viewModelProvider,
      Provider<FavouritePresenter> presenterProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavouriteController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<FavouriteViewModel> viewModelProvider,
      Provider<FavouritePresenter> presenterProvider) {
    return new FavouriteController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, dataSourceProvider, viewModelProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FavouriteController instance) {
    // Base-class fields are set first. Each provider's get runs once per injection, so whether
    // instances are shared depends on the scopes behind the providers.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    // These setters write straight to the controller's fields, so those fields cannot be private.
    injectDataSource(instance, dataSourceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The setter only assigns and does no null check, so a null argument leaves the field null.
   */
  public static void injectDataSource(FavouriteController instance,
      RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectViewModel(FavouriteController instance,
      FavouriteViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(FavouriteController instance,
      FavouritePresenter presenter) {
    instance.presenter = presenter;
  }
}
