/*
 * Creates TopupBottomSheetUiManager instances from four stored providers: the recycler data
 * source, the localisation service, the topup presenter and the topup view model. Nothing is
 * resolved until get is called. Each provider is then asked once, and no result is cached, so
 * every call yields a new manager.
 */
package com.nordanex.thor.screens.payment.topup;

import com.nordanex.thor.localisation.LocalisationService;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopupBottomSheetUiManager_Factory
    implements Factory<TopupBottomSheetUiManager> {
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<TopupPresenter> presenterProvider;

  private final Provider<TopupViewModel> viewModelProvider;

  public TopupBottomSheetUiManager_Factory(
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<TopupPresenter> presenterProvider, Provider<TopupViewModel> viewModelProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public TopupBottomSheetUiManager get() {
    // Arguments are evaluated left to right, so if a provider throws, the ones after it are not
    // asked and no manager is built.
    return new TopupBottomSheetUiManager(dataSourceProvider.get(), localisationServiceProvider.get(), presenterProvider.get(), viewModelProvider.get());
  }

  public static TopupBottomSheetUiManager_Factory create(
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<TopupPresenter> presenterProvider,
      Provider<TopupViewModel> viewModelProvider) {
    // Static form of the constructor with the same argument order, and like it, it stores the
    // providers without calling them.
    return new TopupBottomSheetUiManager_Factory(dataSourceProvider, localisationServiceProvider, presenterProvider, viewModelProvider);
  }
}
