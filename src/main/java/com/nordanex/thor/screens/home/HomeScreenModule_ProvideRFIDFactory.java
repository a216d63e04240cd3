/*
 * Hands out the BannerType from HomeScreenModule.provideRFID, with one shared stateless factory
 * instance from create; get and the static proxy both call the module method on every request.
 */
package com.nordanex.thor.screens.home;

import com.nordanex.thor.model.enums.BannerType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeScreenModule_ProvideRFIDFactory implements Factory<BannerType> {
  private static final HomeScreenModule_ProvideRFIDFactory INSTANCE = new HomeScreenModule_ProvideRFIDFactory();

  @Override
  public BannerType get() {
    // A null from provideRFID throws NullPointerException here instead of reaching the injected
    // field.
    return Preconditions.checkNotNull(HomeScreenModule.provideRFID(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeScreenModule_ProvideRFIDFactory create() {
    return INSTANCE;
  }

  public static BannerType proxyProvideRFID() {
    return Preconditions.checkNotNull(HomeScreenModule.provideRFID(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
