/*
 * Adapts the static provideInstanceDataService method of InstanceDataServiceModule to Dagger's
 * Factory interface, feeding it a Retrofit instance taken from the held provider.
 */
package com.nordanex.thor.data.instance_data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InstanceDataServiceModule_ProvideInstanceDataServiceFactory implements Factory<InstanceDataService> {
  private final Provider<Retrofit> retrofitProvider;

  public InstanceDataServiceModule_ProvideInstanceDataServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InstanceDataService get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so callers never receive a null service.
    return Preconditions.checkNotNull(InstanceDataServiceModule.provideInstanceDataService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InstanceDataServiceModule_ProvideInstanceDataServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new InstanceDataServiceModule_ProvideInstanceDataServiceFactory(retrofitProvider);
  }

  /**
   * Makes the same null-checked module call as get(), but takes a Retrofit directly instead of
   * from a provider, for callers that already hold one.
   */
  public static InstanceDataService proxyProvideInstanceDataService(Retrofit retrofit) {
    return Preconditions.checkNotNull(InstanceDataServiceModule.provideInstanceDataService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
