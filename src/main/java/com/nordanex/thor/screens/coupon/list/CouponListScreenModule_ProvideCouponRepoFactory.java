/*
 * Produces the coupon repository by calling the screen module's provideCouponRepo and rejecting a
 * null result. The requester is passed on as a provider, while the init object is resolved on each
 * get.
 */
package com.nordanex.thor.screens.coupon.list;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.model.coupons.Coupon;
import com.nordanex.thor.util.CrudRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponListScreenModule_ProvideCouponRepoFactory implements Factory<CrudRepository<Coupon>> {
  private final Provider<DuskyPrivateRequester> requesterProvider;

  private final Provider<CouponListInitObject> initObjectProvider;

  public CouponListScreenModule_ProvideCouponRepoFactory(
      Provider<DuskyPrivateRequester> requesterProvider,
      Provider<CouponListInitObject> initObjectProvider) {
    this.requesterProvider = requesterProvider;
    this.initObjectProvider = initObjectProvider;
  }

  @Override
  public CrudRepository<Coupon> get() {
    // checkNotNull turns a null return from the module into an exception with this message, so
    // null is never handed into the graph.
    return Preconditions.checkNotNull(CouponListScreenModule.provideCouponRepo(requesterProvider, initObjectProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CouponListScreenModule_ProvideCouponRepoFactory create(
      Provider<DuskyPrivateRequester> requesterProvider,
      Provider<CouponListInitObject> initObjectProvider) {
    return new CouponListScreenModule_ProvideCouponRepoFactory(requesterProvider, initObjectProvider);
  }

  /**
   * Lets callers invoke the module method with an already-resolved init object; it applies the
   * same null check.
   */
  public static CrudRepository<Coupon> proxyProvideCouponRepo(
      Provider<DuskyPrivateRequester> requesterProvider, CouponListInitObject initObject) {
    return Preconditions.checkNotNull(CouponListScreenModule.provideCouponRepo(requesterProvider, initObject), "Cannot return null from a non-@Nullable @Provides method");
  }
}
