/*
 * Provides the HTTP client for injection by passing the auth, debug-header and error-message
 * interceptors to NetworkModule.provideOkHttp. The three providers are stored at construction and
 * asked for their instances only when get runs, so building the factory creates no interceptor.
 * The constructor and create take the providers in provideOkHttp's parameter order.
 */
package com.nordanex.thor.networking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;

public final class NetworkModule_ProvideOkHttpFactory implements Factory<Call.Factory> {
  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<NordanexDebugHeaderInterceptor> debugHeaderInterceptorProvider;

  private final Provider<NordanexErrorMessageInterceptor> errorMessageInterceptorProvider;

  public NetworkModule_ProvideOkHttpFactory(
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<NordanexDebugHeaderInterceptor> debugHeaderInterceptorProvider,
      Provider<NordanexErrorMessageInterceptor> errorMessageInterceptorProvider) {
    this.authInterceptorProvider = authInterceptorProvider;
    this.debugHeaderInterceptorProvider = debugHeaderInterceptorProvider;
    this.errorMessageInterceptorProvider = errorMessageInterceptorProvider;
  }

  @Override
  public Call.Factory get() {
    // Every call builds a new client around whatever interceptor instances the providers return.
    return Preconditions.checkNotNull(NetworkModule.provideOkHttp(authInterceptorProvider.get(), debugHeaderInterceptorProvider.get(), errorMessageInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideOkHttpFactory create(
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<NordanexDebugHeaderInterceptor> debugHeaderInterceptorProvider,
      Provider<NordanexErrorMessageInterceptor> errorMessageInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpFactory(authInterceptorProvider, debugHeaderInterceptorProvider, errorMessageInterceptorProvider);
  }

  /**
   * Skips the providers, for callers that already hold the three interceptors.
   */
  public static Call.Factory proxyProvideOkHttp(AuthInterceptor authInterceptor,
      NordanexDebugHeaderInterceptor debugHeaderInterceptor,
      NordanexErrorMessageInterceptor errorMessageInterceptor) {
    return Preconditions.checkNotNull(NetworkModule.provideOkHttp(authInterceptor, debugHeaderInterceptor, errorMessageInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
