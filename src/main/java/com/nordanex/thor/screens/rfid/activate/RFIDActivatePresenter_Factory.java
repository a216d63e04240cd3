/*
 * Builds RFIDActivatePresenter instances from five providers: screen navigator, private
 * repository, instance data repository, disposable manager and view model. The providers are
 * stored at construction and queried only in get(), so dependencies are resolved each time a
 * presenter is requested rather than when the factory is made.
 */
package com.nordanex.thor.screens.rfid.activate;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RFIDActivatePresenter_Factory implements Factory<RFIDActivatePresenter> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<RFIDActivateViewModel> viewModelProvider;

  public RFIDActivatePresenter_Factory(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RFIDActivateViewModel> viewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public RFIDActivatePresenter get() {
    return new RFIDActivatePresenter(screenNavigatorProvider.get(), privateRepositoryProvider.get(), instanceDataRepositoryProvider.get(), disposableManagerProvider.get(), viewModelProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a fresh factory over the same providers.
   */
  public static RFIDActivatePresenter_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RFIDActivateViewModel> viewModelProvider) {
    return new RFIDActivatePresenter_Factory(screenNavigatorProvider, privateRepositoryProvider, instanceDataRepositoryProvider, disposableManagerProvider, viewModelProvider);
  }
}
