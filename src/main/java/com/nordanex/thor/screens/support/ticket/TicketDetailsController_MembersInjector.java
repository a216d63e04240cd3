/*
 * Fills the injectable fields of a TicketDetailsController from nine Dagger providers. The
 * constructor and the static create only store the providers. injectMembers then calls get on each
 * provider in a fixed order and hands each result to a setter. The first three values go through
 * BaseController_MembersInjector, so the fields declared by the base controller are written before
 * the six fields of the ticket screen. Each static inject method is a plain field assignment, so
 * other code can set one field without building the whole injector.
 */
package com.nordanex.thor.screens.support.ticket;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.settings.Settings;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class TicketDetailsController_MembersInjector implements MembersInjector<TicketDetailsController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<TicketDetailsPresenter> presenterProvider;

  private final Provider<TicketDetailsViewModel> viewModelProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public TicketDetailsController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<TicketDetailsPresenter> presenterProvider,
      Provider<TicketDetailsViewModel> viewModelProvider,
      Provider<RxPermissions> rxPermissionsProvider, Provider<Settings> settingsProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * A static entry point that does the same as the constructor. It keeps no cache, so each call
   * returns a new injector.
   */
  public static MembersInjector<TicketDetailsController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<TicketDetailsPresenter> presenterProvider,
      Provider<TicketDetailsViewModel> viewModelProvider,
      Provider<RxPermissions> rxPermissionsProvider, Provider<Settings> settingsProvider) {
    return new TicketDetailsController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, navigatorProvider, dataSourceProvider, presenterProvider, viewModelProvider, rxPermissionsProvider, settingsProvider);
  }

  @Override
  public void injectMembers(TicketDetailsController instance) {
    // Every get call happens at injection time, not at construction. A provider that is not scoped
    // therefore yields a fresh object for each controller injected.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    // From here on, values go to fields declared on TicketDetailsController itself. The static
    // setters below write those fields directly from another class, so the fields cannot be
    // private.
    injectNavigator(instance, navigatorProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    // The presenter and the view model come from separate providers. Whether both sides end up
    // with the same view model instance depends on how those providers are scoped, not on this
    // class.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * There is no null check, so a null navigator is stored as is. The same holds for every setter
   * below.
   */
  public static void injectNavigator(TicketDetailsController instance, ScreenNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectDataSource(TicketDetailsController instance,
      RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectPresenter(TicketDetailsController instance,
      TicketDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(TicketDetailsController instance,
      TicketDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRxPermissions(TicketDetailsController instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectSettings(TicketDetailsController instance, Settings settings) {
    instance.settings = settings;
  }
}
