/*
 * Creates LocationUiManager instances from a screen navigator, the location presenter and charger
 * properties, each drawn from its own Provider when get runs.
 */
package com.nordanex.thor.screens.location;

import com.nordanex.thor.model.vehicles.LocationChargerProperties;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationUiManager_Factory implements Factory<LocationUiManager> {
  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<LocationPresenter> presenterProvider;

  private final Provider<LocationChargerProperties> locationChargingPropsProvider;

  public LocationUiManager_Factory(Provider<ScreenNavigator> navigatorProvider,
      Provider<LocationPresenter> presenterProvider,
      Provider<LocationChargerProperties> locationChargingPropsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.locationChargingPropsProvider = locationChargingPropsProvider;
  }

  @Override
  public LocationUiManager get() {
    // Each call resolves all three providers afresh and returns a new manager. The arguments are
    // passed by position, so a reordered LocationUiManager constructor needs this call reordered
    // too.
    return new LocationUiManager(navigatorProvider.get(), presenterProvider.get(), locationChargingPropsProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public static LocationUiManager_Factory create(Provider<ScreenNavigator> navigatorProvider,
      Provider<LocationPresenter> presenterProvider,
      Provider<LocationChargerProperties> locationChargingPropsProvider) {
    return new LocationUiManager_Factory(navigatorProvider, presenterProvider, locationChargingPropsProvider);
  }
}
