/*
 * Creates a new VehicleBrandRenderer on each get(). The renderer receives the presenter provider
 * itself, not a presenter.
 */
package com.nordanex.thor.screens.vehicle.brands;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleBrandRenderer_Factory implements Factory<VehicleBrandRenderer> {
  private final Provider<VehicleBrandsPresenter> presenterProvider;

  public VehicleBrandRenderer_Factory(Provider<VehicleBrandsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VehicleBrandRenderer get() {
    // No get() is called on the provider here, so making a renderer builds no presenter; the
    // renderer resolves one only when it asks.
    return new VehicleBrandRenderer(presenterProvider);
  }

  public static VehicleBrandRenderer_Factory create(
      Provider<VehicleBrandsPresenter> presenterProvider) {
    return new VehicleBrandRenderer_Factory(presenterProvider);
  }
}
