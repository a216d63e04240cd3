/*
 * Fills the injectable fields of a PastSessionsController that already exists. injectMembers takes
 * one value from each of seven providers. It passes the first three to
 * BaseController_MembersInjector for the inherited fields, then writes the controller's own four
 * fields through the static inject helpers. Each value is fetched from its provider at that
 * moment, so whether instances are shared depends on the providers' scoping.
 */
package com.nordanex.thor.screens.session.list;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;
import com.alvonex.poweradapter.adapter.RecyclerPagedDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class PastSessionsController_MembersInjector implements MembersInjector<PastSessionsController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<RecyclerPagedDataSource> dataSourceProvider;

  private final Provider<PastSessionsViewModel> viewModelProvider;

  private final Provider<PastSessionsPresenter> presenterProvider;

  public PastSessionsController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<PastSessionsViewModel> viewModelProvider,
      Provider<PastSessionsPresenter> presenterProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers rely only on injectMembers. The
   * providers are stored, not called.
   */
  public static MembersInjector<PastSessionsController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<PastSessionsViewModel> viewModelProvider,
      Provider<PastSessionsPresenter> presenterProvider) {
    return new PastSessionsController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, screenNavigatorProvider, dataSourceProvider, viewModelProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PastSessionsController instance) {
    // Inherited fields go first, so the base part is complete before the controller's own
    // dependencies are set. If a provider throws, injection stops and the later fields stay unset.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    // dataSource and presenter are fetched separately here. Whether they are the same objects the
    // presenter holds depends on how their bindings are scoped, such as the screen scope on
    // provideDataSource in PastSessionsScreenModule.
    injectDataSource(instance, dataSourceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Each helper writes a field directly, so these fields must stay visible from this package;
   * making one private breaks this class. Being static, a helper can also set a single field
   * without the other providers.
   */
  public static void injectScreenNavigator(PastSessionsController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectDataSource(PastSessionsController instance,
      RecyclerPagedDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectViewModel(PastSessionsController instance,
      PastSessionsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(PastSessionsController instance,
      PastSessionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
