/*
 * Adapts the static provideLocationService method of LocationServiceModule to Dagger's Factory
 * interface, feeding it a Retrofit instance taken from the held provider.
 */
package com.nordanex.thor.data.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LocationServiceModule_ProvideLocationServiceFactory implements Factory<LocationService> {
  private final Provider<Retrofit> retrofitProvider;

  public LocationServiceModule_ProvideLocationServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationService get() {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so callers never receive a null service.
    return Preconditions.checkNotNull(LocationServiceModule.provideLocationService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationServiceModule_ProvideLocationServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LocationServiceModule_ProvideLocationServiceFactory(retrofitProvider);
  }

  /**
   * Makes the same null-checked module call as get(), but with a Retrofit supplied directly
   * instead of through a provider.
   */
  public static LocationService proxyProvideLocationService(Retrofit retrofit) {
    return Preconditions.checkNotNull(LocationServiceModule.provideLocationService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
