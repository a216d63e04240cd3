/*
 * Adapts the static DuskyPrivateServiceModule.provideDuskyPrivateService method to Dagger's
 * Factory interface, feeding it the Retrofit instance from a Provider.
 */
package com.nordanex.thor.data.dusky_private;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DuskyPrivateServiceModule_ProvideDuskyPrivateServiceFactory implements Factory<DuskyPrivateService> {
  private final Provider<Retrofit> retrofitProvider;

  public DuskyPrivateServiceModule_ProvideDuskyPrivateServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DuskyPrivateService get() {
    // Resolves Retrofit on each call. A null result from the module method becomes a
    // NullPointerException with the message shown, so callers never receive null.
    return Preconditions.checkNotNull(DuskyPrivateServiceModule.provideDuskyPrivateService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DuskyPrivateServiceModule_ProvideDuskyPrivateServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DuskyPrivateServiceModule_ProvideDuskyPrivateServiceFactory(retrofitProvider);
  }

  /**
   * Applies the same null check as get(), but takes a Retrofit directly, so a caller can use the
   * module method without a Provider.
   */
  public static DuskyPrivateService proxyProvideDuskyPrivateService(Retrofit retrofit) {
    return Preconditions.checkNotNull(DuskyPrivateServiceModule.provideDuskyPrivateService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
