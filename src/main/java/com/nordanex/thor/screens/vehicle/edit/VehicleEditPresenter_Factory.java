/*
 * Builds a VehicleEditPresenter on demand from eight providers. The factory only stores the
 * providers. Each get call reads one value from every provider and passes them, in constructor
 * order, to a new presenter, so every call yields a distinct presenter object. The vehicle model
 * id and the user vehicle id both come from Long providers.
 */
package com.nordanex.thor.screens.vehicle.edit;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleEditPresenter_Factory implements Factory<VehicleEditPresenter> {
  /**
   * Shares its type with userVehicleIdProvider, so the two ids are told apart only by their
   * position in the constructor calls; swapping them would still compile.
   */
  private final Provider<Long> vehicleModelIdProvider;

  private final Provider<Long> userVehicleIdProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<DuskyPublicRepository> publicRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<VehicleEditViewModel> viewModelProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  public VehicleEditPresenter_Factory(Provider<Long> vehicleModelIdProvider,
      Provider<Long> userVehicleIdProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DuskyPublicRepository> publicRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<VehicleEditViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    this.vehicleModelIdProvider = vehicleModelIdProvider;
    this.userVehicleIdProvider = userVehicleIdProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.publicRepositoryProvider = publicRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  /**
   * Asks every provider for a fresh value on each call, so the view model and repositories given
   * to this presenter are whatever their bindings return at that moment.
   */
  @Override
  public VehicleEditPresenter get() {
    return new VehicleEditPresenter(vehicleModelIdProvider.get(), userVehicleIdProvider.get(), disposableManagerProvider.get(), privateRepositoryProvider.get(), publicRepositoryProvider.get(), screenNavigatorProvider.get(), viewModelProvider.get(), activityViewModelProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; no provider is queried until get is called.
   */
  public static VehicleEditPresenter_Factory create(Provider<Long> vehicleModelIdProvider,
      Provider<Long> userVehicleIdProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DuskyPublicRepository> publicRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<VehicleEditViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    return new VehicleEditPresenter_Factory(vehicleModelIdProvider, userVehicleIdProvider, disposableManagerProvider, privateRepositoryProvider, publicRepositoryProvider, screenNavigatorProvider, viewModelProvider, activityViewModelProvider);
  }
}
