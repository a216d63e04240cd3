/*
 * Produces the GpsProvider binding by calling GpsModule.provideGpsProvider with values drawn from
 * three providers. get resolves the permission helper, location source and repository on each
 * call, so every request goes through the module method again. proxyProvideGpsProvider makes the
 * same call with arguments the caller already holds. Both paths reject a null result from the
 * module.
 */
package com.nordanex.thor.gps;

import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

@SuppressWarnings("WeakerAccess")
public final class GpsModule_ProvideGpsProviderFactory implements Factory<GpsProvider> {
  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<ReactiveLocationProvider> locProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  public GpsModule_ProvideGpsProviderFactory(Provider<RxPermissions> rxPermissionsProvider,
      Provider<ReactiveLocationProvider> locProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.locProvider = locProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
  }

  @Override
  public GpsProvider get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, because the binding is not marked @Nullable. With the module as shown,
    // it always returns a new DefaultGpsProvider.
    return Preconditions.checkNotNull(GpsModule.provideGpsProvider(rxPermissionsProvider.get(), locProvider.get(), instanceDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GpsModule_ProvideGpsProviderFactory create(Provider<RxPermissions> rxPermissionsProvider,
      Provider<ReactiveLocationProvider> locProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    return new GpsModule_ProvideGpsProviderFactory(rxPermissionsProvider, locProvider, instanceDataRepositoryProvider);
  }

  public static GpsProvider proxyProvideGpsProvider(RxPermissions rxPermissions,
      ReactiveLocationProvider locProvider, InstanceDataRepository instanceDataRepository) {
    return Preconditions.checkNotNull(GpsModule.provideGpsProvider(rxPermissions, locProvider, instanceDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
