/*
 * Builds a StartChargingBottomSheetUiManager from four providers: a recycler data source, the
 * localisation service, the start-charging presenter and its view model. Each get() call resolves
 * all four providers and passes the values to the constructor in that order, so every call
 * produces a new manager.
 */
package com.nordanex.thor.screens.charging.start;

import com.nordanex.thor.localisation.LocalisationService;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartChargingBottomSheetUiManager_Factory implements Factory<StartChargingBottomSheetUiManager> {
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<StartChargingPresenter> presenterProvider;

  private final Provider<StartChargingViewModel> viewModelProvider;

  public StartChargingBottomSheetUiManager_Factory(
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<StartChargingPresenter> presenterProvider,
      Provider<StartChargingViewModel> viewModelProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Provider order must match the manager's constructor parameters; all four types differ, so a
   * swap would not compile rather than pass the wrong values.
   */
  @Override
  public StartChargingBottomSheetUiManager get() {
    return new StartChargingBottomSheetUiManager(dataSourceProvider.get(), localisationServiceProvider.get(), presenterProvider.get(), viewModelProvider.get());
  }

  public static StartChargingBottomSheetUiManager_Factory create(
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<StartChargingPresenter> presenterProvider,
      Provider<StartChargingViewModel> viewModelProvider) {
    return new StartChargingBottomSheetUiManager_Factory(dataSourceProvider, localisationServiceProvider, presenterProvider, viewModelProvider);
  }
}
