/*
 * Constructs a new PricingPresenter on each get() call, fetching a LocationRepository, a
 * RecyclerDataSource, the TariffBreakdownRequirements, a PricingViewModel and a DisposableManager
 * from their providers at that moment. The requirements are the value that PricingComponent's
 * builder binds from the controller's connectorId argument. provideDataSource is marked
 * ScreenScope, which gives one instance per component. So a presenter and a controller injected
 * from the same PricingComponent share one RecyclerDataSource.
 */
package com.nordanex.thor.screens.pricing;

import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PricingPresenter_Factory implements Factory<PricingPresenter> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<TariffBreakdownRequirements> requirementsProvider;

  private final Provider<PricingViewModel> viewModelProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public PricingPresenter_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<TariffBreakdownRequirements> requirementsProvider,
      Provider<PricingViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.requirementsProvider = requirementsProvider;
    this.viewModelProvider = viewModelProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public PricingPresenter get() {
    // Arguments must follow PricingPresenter's constructor order; Java evaluates them left to
    // right, so if one provider throws, the providers after it are never called.
    return new PricingPresenter(locationRepositoryProvider.get(), dataSourceProvider.get(), requirementsProvider.get(), viewModelProvider.get(), disposableManagerProvider.get());
  }

  public static PricingPresenter_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<TariffBreakdownRequirements> requirementsProvider,
      Provider<PricingViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new PricingPresenter_Factory(locationRepositoryProvider, dataSourceProvider, requirementsProvider, viewModelProvider, disposableManagerProvider);
  }
}
