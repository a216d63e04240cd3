/*
 * Creates coupon data source factories from a disposable manager and the coupon repository,
 * resolving both on each get.
 */
package com.nordanex.thor.screens.coupon.list;

import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.model.coupons.Coupon;
import com.nordanex.thor.util.CrudRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsDataSourceFactory_Factory implements Factory<CouponsDataSourceFactory> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<CrudRepository<Coupon>> couponCrudRepositoryProvider;

  public CouponsDataSourceFactory_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<CrudRepository<Coupon>> couponCrudRepositoryProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.couponCrudRepositoryProvider = couponCrudRepositoryProvider;
  }

  @Override
  public CouponsDataSourceFactory get() {
    // The repository here is the screen module's choice between the user's coupons and
    // connector-compatible coupons, so the paged data follows the init object's mode.
    return new CouponsDataSourceFactory(disposableManagerProvider.get(), couponCrudRepositoryProvider.get());
  }

  public static CouponsDataSourceFactory_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<CrudRepository<Coupon>> couponCrudRepositoryProvider) {
    return new CouponsDataSourceFactory_Factory(disposableManagerProvider, couponCrudRepositoryProvider);
  }
}
