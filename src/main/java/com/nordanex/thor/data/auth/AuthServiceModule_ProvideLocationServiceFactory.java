/*
 * Dagger factory for the AuthService binding. It resolves the Retrofit instance on each get and
 * passes it through a static proxy to the module method, which creates the service from the
 * interface.
 */
package com.nordanex.thor.data.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthServiceModule_ProvideLocationServiceFactory implements Factory<AuthService> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthServiceModule_ProvideLocationServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthService get() {
    return proxyProvideLocationService(retrofitProvider.get());
  }

  public static AuthServiceModule_ProvideLocationServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthServiceModule_ProvideLocationServiceFactory(retrofitProvider);
  }

  public static AuthService proxyProvideLocationService(Retrofit retrofit) {
    // Turns a null result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(AuthServiceModule.provideLocationService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
