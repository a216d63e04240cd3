/*
 * Builds coupon list presenters from ten providers. The constructor and create only keep the
 * providers. Each get call asks every provider for a value in turn and passes the values
 * positionally to the presenter constructor, so the argument order here must match that
 * constructor's parameter list. Whether two presenters share a view model, data source or
 * repository depends on how those bindings are scoped, not on this factory.
 */
package com.nordanex.thor.screens.coupon.list;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.model.coupons.Coupon;
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.settings.Settings;
import com.alvonex.poweradapter.adapter.RecyclerPagedDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponListPresenter_Factory implements Factory<CouponListPresenter> {
  private final Provider<Settings> settingsProvider;

  private final Provider<CouponListViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<RecyclerPagedDataSource> dataSourceProvider;

  private final Provider<CouponsDataSourceFactory> dataSourceFactoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * This is the repository the screen module picks from the init object's mode and connector id,
   * so the presenter pages whichever coupon set that choice selected.
   */
  private final Provider<CrudRepository<Coupon>> couponsRepositoryProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  /**
   * This is the same init object the component bound at seed time, so the presenter and the
   * controller read the same screen arguments.
   */
  private final Provider<CouponListInitObject> initObjectProvider;

  private final Provider<ScannerPagerData> scannerPagerDataProvider;

  public CouponListPresenter_Factory(Provider<Settings> settingsProvider,
      Provider<CouponListViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<CouponsDataSourceFactory> dataSourceFactoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<CrudRepository<Coupon>> couponsRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<CouponListInitObject> initObjectProvider,
      Provider<ScannerPagerData> scannerPagerDataProvider) {
    this.settingsProvider = settingsProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.couponsRepositoryProvider = couponsRepositoryProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.initObjectProvider = initObjectProvider;
    this.scannerPagerDataProvider = scannerPagerDataProvider;
  }

  @Override
  public CouponListPresenter get() {
    // A new presenter is built on every call and nothing is cached here; any sharing has to come
    // from a scoped wrapper around this factory.
    return new CouponListPresenter(settingsProvider.get(), viewModelProvider.get(), screenNavigatorProvider.get(), dataSourceProvider.get(), dataSourceFactoryProvider.get(), disposableManagerProvider.get(), couponsRepositoryProvider.get(), privateRepositoryProvider.get(), initObjectProvider.get(), scannerPagerDataProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the providers in the same order.
   */
  public static CouponListPresenter_Factory create(Provider<Settings> settingsProvider,
      Provider<CouponListViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<CouponsDataSourceFactory> dataSourceFactoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<CrudRepository<Coupon>> couponsRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<CouponListInitObject> initObjectProvider,
      Provider<ScannerPagerData> scannerPagerDataProvider) {
    return new CouponListPresenter_Factory(settingsProvider, viewModelProvider, screenNavigatorProvider, dataSourceProvider, dataSourceFactoryProvider, disposableManagerProvider, couponsRepositoryProvider, privateRepositoryProvider, initObjectProvider, scannerPagerDataProvider);
  }
}
