/*
 * Builds DefaultGpsProvider objects from three dependencies: a runtime permission helper, a
 * reactive location source and the instance data repository. create only stores the three
 * providers. The objects themselves are fetched in get, in constructor argument order, each time
 * an instance is requested, so none are resolved before the first get call.
 */
package com.nordanex.thor.gps;

import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public final class DefaultGpsProvider_Factory implements Factory<DefaultGpsProvider> {
  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<ReactiveLocationProvider> locProvider;

  private final Provider<InstanceDataRepository> instanceDataRepoProvider;

  public DefaultGpsProvider_Factory(Provider<RxPermissions> rxPermissionsProvider,
      Provider<ReactiveLocationProvider> locProvider,
      Provider<InstanceDataRepository> instanceDataRepoProvider) {
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.locProvider = locProvider;
    this.instanceDataRepoProvider = instanceDataRepoProvider;
  }

  @Override
  public DefaultGpsProvider get() {
    // Argument order must match the DefaultGpsProvider constructor: permission helper, location
    // source, then repository.
    return new DefaultGpsProvider(rxPermissionsProvider.get(), locProvider.get(), instanceDataRepoProvider.get());
  }

  public static DefaultGpsProvider_Factory create(Provider<RxPermissions> rxPermissionsProvider,
      Provider<ReactiveLocationProvider> locProvider,
      Provider<InstanceDataRepository> instanceDataRepoProvider) {
    return new DefaultGpsProvider_Factory(rxPermissionsProvider, locProvider, instanceDataRepoProvider);
  }
}
