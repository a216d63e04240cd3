/*
 * Fills the injectable fields of an RFIDController from six providers. The constructor or create
 * stores the providers. injectMembers then takes one value from each provider and assigns it. It
 * sets the three fields handled by BaseController_MembersInjector first, then presenter,
 * dataSource and viewModel through this class's static setters. Those setters write the
 * controller's fields directly, with no null check, so the fields must stay visible to this
 * package.
 */
package com.nordanex.thor.screens.rfid;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class RFIDController_MembersInjector implements MembersInjector<RFIDController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RFIDPresenter> presenterProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<RFIDViewModel> viewModelProvider;

  public RFIDController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<RFIDPresenter> presenterProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<RFIDViewModel> viewModelProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Same as the constructor: each argument is stored under the field of the matching type, so they
   * must be passed in this order.
   */
  public static MembersInjector<RFIDController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<RFIDPresenter> presenterProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<RFIDViewModel> viewModelProvider) {
    return new RFIDController_MembersInjector(
        screenLifecycleTasksProvider, 
        localisationServiceProvider, 
        contextProvider, 
        presenterProvider, 
        dataSourceProvider, 
        viewModelProvider);
  }

  @Override
  public void injectMembers(RFIDController instance) {
    // Base-class members are set before the RFID-specific ones. Each provider's get is called once
    // per injectMembers call, so injecting the same controller again overwrites all six fields
    // with whatever the providers return at that time.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectPresenter(RFIDController instance, RFIDPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataSource(RFIDController instance, RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectViewModel(RFIDController instance, RFIDViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
