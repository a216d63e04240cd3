/*
 * Fills the injectable fields of a CardsListController that has already been constructed.
 * injectMembers first hands the three fields declared on the base controller to
 * BaseController_MembersInjector, then sets the data source, navigator, presenter and view model
 * through the static inject methods. Each provider is resolved once per injectMembers call, so the
 * controller gets whatever instance the binding yields at that moment. The static methods write
 * the fields directly, so those fields must not be private and must be visible within this
 * package.
 */
package com.nordanex.thor.screens.payment.cards_list;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class CardsListController_MembersInjector implements MembersInjector<CardsListController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<CardsListPresenter> presenterProvider;

  private final Provider<CardsListViewModel> viewModelProvider;

  /**
   * Stores the seven providers without resolving any of them; resolution waits until
   * injectMembers.
   */
  public CardsListController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CardsListPresenter> presenterProvider,
      Provider<CardsListViewModel> viewModelProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CardsListController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CardsListPresenter> presenterProvider,
      Provider<CardsListViewModel> viewModelProvider) {
    return new CardsListController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, dataSourceProvider, screenNavigatorProvider, presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CardsListController instance) {
    // Superclass fields are injected first, then the fields declared on CardsListController.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    // Dependencies are resolved in the order listed; if a provider throws, the controller is left
    // partly injected, with the earlier fields already set.
    injectDataSource(instance, dataSourceProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument is stored as is.
   */
  public static void injectDataSource(CardsListController instance, RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectScreenNavigator(CardsListController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * Can be called on its own to set only the presenter, without resolving the other providers.
   */
  public static void injectPresenter(CardsListController instance, CardsListPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Like the other inject methods, overwrites any view model the field already holds.
   */
  public static void injectViewModel(CardsListController instance, CardsListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
