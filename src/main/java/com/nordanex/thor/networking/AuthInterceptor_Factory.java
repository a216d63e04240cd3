/*
 * Builds AuthInterceptor for dependency injection from providers of its two constructor arguments.
 */
package com.nordanex.thor.networking;

import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Context> contextProvider;

  public AuthInterceptor_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<Context> contextProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call takes a repository and a context from the providers and returns a new interceptor.
   * Nothing is cached here.
   */
  @Override
  public AuthInterceptor get() {
    return new AuthInterceptor(authRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * create only stores the providers; nothing is fetched from them until get runs.
   */
  public static AuthInterceptor_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<Context> contextProvider) {
    return new AuthInterceptor_Factory(authRepositoryProvider, contextProvider);
  }
}
