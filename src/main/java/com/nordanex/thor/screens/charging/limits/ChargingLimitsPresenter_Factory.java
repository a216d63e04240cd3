/*
 * Builds a ChargingLimitsPresenter from six providers. One of them supplies the LimitsInitObject
 * that the subcomponent builder bound from the controller's arguments. get resolves each provider
 * in the presenter constructor's parameter order and returns a new presenter on each call. create
 * is the static way to wire the providers.
 */
package com.nordanex.thor.screens.charging.limits;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter.LimitsInitObject;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargingLimitsPresenter_Factory implements Factory<ChargingLimitsPresenter> {
  private final Provider<ChargingLimitsViewModel> viewModelProvider;

  /**
   * Inside ChargingLimitsComponent this resolves to the instance passed to bindLimitsInitObject
   * during seedInstance.
   */
  private final Provider<LimitsInitObject> initObjProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<InstanceDataRepository> instanceDataRepoProvider;

  private final Provider<DuskyPrivateRepository> privateRepoProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public ChargingLimitsPresenter_Factory(Provider<ChargingLimitsViewModel> viewModelProvider,
      Provider<LimitsInitObject> initObjProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InstanceDataRepository> instanceDataRepoProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.initObjProvider = initObjProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.instanceDataRepoProvider = instanceDataRepoProvider;
    this.privateRepoProvider = privateRepoProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public ChargingLimitsPresenter get() {
    // Each call resolves all six providers again and builds a new presenter. If any provider
    // throws, nothing is built. The argument order must match the presenter constructor exactly.
    return new ChargingLimitsPresenter(viewModelProvider.get(), initObjProvider.get(), screenNavigatorProvider.get(), instanceDataRepoProvider.get(), privateRepoProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Same parameters and order as the constructor. A new factory is returned on each call.
   */
  public static ChargingLimitsPresenter_Factory create(
      Provider<ChargingLimitsViewModel> viewModelProvider,
      Provider<LimitsInitObject> initObjProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InstanceDataRepository> instanceDataRepoProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new ChargingLimitsPresenter_Factory(viewModelProvider, initObjProvider, screenNavigatorProvider, instanceDataRepoProvider, privateRepoProvider, disposableManagerProvider);
  }
}
