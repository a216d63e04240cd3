/*
 * Fills a coupon list controller's injectable fields from eight providers. The constructor and
 * create only store the providers. injectMembers asks each provider for one value and writes it
 * into the controller: first the three base-controller fields through
 * BaseController_MembersInjector, then the five screen fields through the static setters below.
 * The setters also let other code assign a single field without running a full injection.
 */
package com.nordanex.thor.screens.coupon.list;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;
import com.alvonex.poweradapter.adapter.RecyclerPagedDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class CouponListController_MembersInjector implements MembersInjector<CouponListController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CouponListPresenter> presenterProvider;

  private final Provider<CouponListViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<RecyclerPagedDataSource> dataSourceProvider;

  private final Provider<CouponListInitObject> initObjProvider;

  public CouponListController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<CouponListPresenter> presenterProvider,
      Provider<CouponListViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<CouponListInitObject> initObjProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.initObjProvider = initObjProvider;
  }

  public static MembersInjector<CouponListController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<CouponListPresenter> presenterProvider,
      Provider<CouponListViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<CouponListInitObject> initObjProvider) {
    return new CouponListController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, presenterProvider, viewModelProvider, screenNavigatorProvider, dataSourceProvider, initObjProvider);
  }

  /**
   * Every call asks each provider again, so whether the controller gets a shared or a new object
   * depends on how that binding is scoped, not on this method.
   */
  @Override
  public void injectMembers(CouponListController instance) {
    // Base fields are written before the screen fields, so the controller already has its
    // lifecycle tasks, localisation service and context when the presenter and the rest arrive.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    // The init object comes from the same component whose builder bound it in seedInstance, so it
    // is the parcelable read from this controller's arguments.
    injectInitObj(instance, initObjProvider.get());
  }

  /**
   * The setters assign the controller's fields directly, so those fields must stay accessible from
   * this package.
   */
  public static void injectPresenter(CouponListController instance, CouponListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(CouponListController instance, CouponListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(CouponListController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectDataSource(CouponListController instance,
      RecyclerPagedDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectInitObj(CouponListController instance, CouponListInitObject initObj) {
    instance.initObj = initObj;
  }
}
