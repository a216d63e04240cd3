/*
 * Hands out the BannerType from HomeScreenModule.provideVehicle in the same way: create returns
 * one shared instance, and get and the static proxy both call the module method each time.
 */
package com.nordanex.thor.screens.home;

import com.nordanex.thor.model.enums.BannerType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeScreenModule_ProvideVehicleFactory implements Factory<BannerType> {
  private static final HomeScreenModule_ProvideVehicleFactory INSTANCE = new HomeScreenModule_ProvideVehicleFactory();

  @Override
  public BannerType get() {
    return Preconditions.checkNotNull(HomeScreenModule.provideVehicle(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeScreenModule_ProvideVehicleFactory create() {
    return INSTANCE;
  }

  public static BannerType proxyProvideVehicle() {
    // Same null check as get, for callers that use the static method without a factory object.
    return Preconditions.checkNotNull(HomeScreenModule.provideVehicle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
