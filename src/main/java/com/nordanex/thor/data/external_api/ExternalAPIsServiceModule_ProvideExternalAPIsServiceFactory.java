/*
 * Adapts the static provideExternalAPIsService method of ExternalAPIsServiceModule to Dagger's
 * Factory interface, feeding it a Retrofit instance taken from the held provider.
 */
package com.nordanex.thor.data.external_api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ExternalAPIsServiceModule_ProvideExternalAPIsServiceFactory implements Factory<ExternalAPIsService> {
  private final Provider<Retrofit> retrofitProvider;

  public ExternalAPIsServiceModule_ProvideExternalAPIsServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExternalAPIsService get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so callers never receive a null service.
    return Preconditions.checkNotNull(ExternalAPIsServiceModule.provideExternalAPIsService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExternalAPIsServiceModule_ProvideExternalAPIsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ExternalAPIsServiceModule_ProvideExternalAPIsServiceFactory(retrofitProvider);
  }

  /**
   * Makes the same null-checked module call as get(), but takes a Retrofit directly instead of
   * from a provider, for callers that already hold one.
   */
  public static ExternalAPIsService proxyProvideExternalAPIsService(Retrofit retrofit) {
    return Preconditions.checkNotNull(ExternalAPIsServiceModule.provideExternalAPIsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
