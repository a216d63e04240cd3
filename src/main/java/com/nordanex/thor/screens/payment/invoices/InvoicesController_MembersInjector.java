/*
 * Dagger members injector that fills the fields of an already-constructed InvoicesController.
 * injectMembers first sets the three fields the base controller declares, through
 * BaseController_MembersInjector. It then sets this screen's navigator, presenter, paged data
 * source and view model through the static inject methods below. Each value comes from its
 * provider at the time of injection. The static setters are public so other generated code can
 * inject single fields.
 */
package com.nordanex.thor.screens.payment.invoices;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;
import com.alvonex.poweradapter.adapter.RecyclerPagedDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class InvoicesController_MembersInjector implements MembersInjector<InvoicesController> {
  /**
   * Set of lifecycle tasks handed to the base controller, resolved as one Set per injection.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<InvoicesPresenter> presenterProvider;

  /**
   * Paged data source for the invoice list; the presenter factory also receives a
   * RecyclerPagedDataSource provider.
   */
  private final Provider<RecyclerPagedDataSource> dataSourceProvider;

  private final Provider<InvoicesViewModel> viewModelProvider;

  public InvoicesController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InvoicesPresenter> presenterProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<InvoicesViewModel> viewModelProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Returns the injector typed as MembersInjector so callers depend only on the interface.
   */
  public static MembersInjector<InvoicesController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InvoicesPresenter> presenterProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<InvoicesViewModel> viewModelProvider) {
    return new InvoicesController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, screenNavigatorProvider, presenterProvider, dataSourceProvider, viewModelProvider);
  }

  /**
   * Base-class fields are set before subclass fields, so any base setter logic runs before the
   * screen-specific values are assigned; a null instance fails with a NullPointerException.
   */
  @Override
  public void injectMembers(InvoicesController instance) {
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Direct field writes: screenNavigator, presenter, dataSource and viewModel on
   * InvoicesController must stay non-private and in this package, or these setters stop compiling.
   */
  public static void injectScreenNavigator(InvoicesController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(InvoicesController instance,
      InvoicesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataSource(InvoicesController instance,
      RecyclerPagedDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectViewModel(InvoicesController instance,
      InvoicesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
