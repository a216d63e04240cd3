/*
 * Creates coupon renderers, giving each the presenter provider and a localisation service.
 */
package com.nordanex.thor.screens.coupon.list;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponRenderer_Factory implements Factory<CouponRenderer> {
  private final Provider<CouponListPresenter> presenterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public CouponRenderer_Factory(Provider<CouponListPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public CouponRenderer get() {
    // The presenter is passed as a provider and not resolved here. It needs the data source, which
    // needs the renderer map that contains this renderer, so resolving the presenter eagerly would
    // loop back on itself.
    return new CouponRenderer(presenterProvider, localisationServiceProvider.get());
  }

  public static CouponRenderer_Factory create(Provider<CouponListPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new CouponRenderer_Factory(presenterProvider, localisationServiceProvider);
  }
}
