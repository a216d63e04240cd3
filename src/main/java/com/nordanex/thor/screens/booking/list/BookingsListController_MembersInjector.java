/*
 * Fills the fields of a BookingsListController after it has been constructed, taking each value
 * from its own provider. injectMembers first runs the three base-controller injections shared with
 * other controllers, then sets this screen's own fields through the static inject methods, which
 * other code can also call to set a single field. Each provider is read once per injectMembers
 * call.
 */
package com.nordanex.thor.screens.booking.list;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * create is the static entry point; the constructor only stores the providers and resolves
 * nothing, so dependencies are fetched only when injectMembers runs.
 */
public final class BookingsListController_MembersInjector implements MembersInjector<BookingsListController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<BookingsListViewModel> viewModelProvider;

  private final Provider<BookingsListPresenter> presenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public BookingsListController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<RecyclerDataSource> dataSourceProvider,
      Provider<BookingsListViewModel> viewModelProvider,
      Provider<BookingsListPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<BookingsListController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<RecyclerDataSource> dataSourceProvider,
      Provider<BookingsListViewModel> viewModelProvider,
      Provider<BookingsListPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new BookingsListController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, dataSourceProvider, viewModelProvider, presenterProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(BookingsListController instance) {
    // Base-class fields go first, so the lifecycle task set, localisation service and context are
    // assigned before the screen-specific fields; the call order here is also the order in which
    // the providers are resolved.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    // provideDataSource in BookingsListScreenModule is screen-scoped, so within one screen the
    // controller and presenter receive the same RecyclerDataSource, provided both come from that
    // binding.
    injectDataSource(instance, dataSourceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Assigns the package-visible field directly with no null check, so a null argument leaves the
   * field null.
   */
  public static void injectDataSource(BookingsListController instance,
      RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectViewModel(BookingsListController instance,
      BookingsListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(BookingsListController instance,
      BookingsListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScreenNavigator(BookingsListController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
