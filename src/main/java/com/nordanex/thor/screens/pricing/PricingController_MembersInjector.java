/*
 * Fills a PricingController's injectable fields from seven Dagger providers. The constructor or
 * create captures the providers, and injectMembers takes one value from each. It writes the three
 * base-controller fields through BaseController_MembersInjector, then the data source, navigator,
 * presenter and view model through the static inject methods here. The controller gets its
 * RecyclerDataSource and PricingViewModel from its own providers, the same types
 * PricingPresenter_Factory hands to the presenter. They are the same objects only when their
 * bindings are scoped.
 */
package com.nordanex.thor.screens.pricing;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class PricingController_MembersInjector
    implements MembersInjector<PricingController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PricingPresenter> presenterProvider;

  private final Provider<PricingViewModel> viewModelProvider;

  public PricingController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PricingPresenter> presenterProvider,
      Provider<PricingViewModel> viewModelProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PricingController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PricingPresenter> presenterProvider,
      Provider<PricingViewModel> viewModelProvider) {
    return new PricingController_MembersInjector(
        screenLifecycleTasksProvider,
        localisationServiceProvider,
        contextProvider,
        dataSourceProvider,
        screenNavigatorProvider,
        presenterProvider,
        viewModelProvider);
  }

  /**
   * Fields are assigned one by one in this order; if any get() throws, the earlier fields are
   * already set and the later ones are not, leaving the controller partly injected.
   */
  @Override
  public void injectMembers(PricingController instance) {
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The static inject methods let a caller set a single field directly; none of them checks for
   * null, and each overwrites any previous value.
   */
  public static void injectDataSource(PricingController instance,
      RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectScreenNavigator(PricingController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(PricingController instance,
      PricingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(PricingController instance,
      PricingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
