/*
 * Adapts the static DuskyPublicServiceModule.provideDuskyPublicService method to Dagger's Factory
 * interface, passing it the Retrofit instance obtained from a Provider.
 */
package com.nordanex.thor.data.dusky_public;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DuskyPublicServiceModule_ProvideDuskyPublicServiceFactory implements Factory<DuskyPublicService> {
  private final Provider<Retrofit> retrofitProvider;

  public DuskyPublicServiceModule_ProvideDuskyPublicServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DuskyPublicService get() {
    // Retrofit is resolved again on every call. A null from the module method becomes a
    // NullPointerException with the message shown, so the returned DuskyPublicService is never
    // null.
    return Preconditions.checkNotNull(DuskyPublicServiceModule.provideDuskyPublicService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DuskyPublicServiceModule_ProvideDuskyPublicServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DuskyPublicServiceModule_ProvideDuskyPublicServiceFactory(retrofitProvider);
  }

  /**
   * Applies the same null check to a Retrofit passed in directly, for callers that hold no
   * Provider.
   */
  public static DuskyPublicService proxyProvideDuskyPublicService(Retrofit retrofit) {
    return Preconditions.checkNotNull(DuskyPublicServiceModule.provideDuskyPublicService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
