/*
 * Builds AuthStoreRepository instances for Dagger from five Providers stored at construction. Each
 * get() call asks every Provider for its current value and passes the five values to a new
 * AuthStoreRepository in a fixed order: scheduler, auth repository, user repository, auth
 * preferences, context. Whether those values are shared objects depends on how each Provider is
 * bound.
 */
package com.nordanex.thor.data.auth_store;

import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.database.prefs.AuthPreferences;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AuthStoreRepository_Factory implements Factory<AuthStoreRepository> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthPreferences> authPreferencesProvider;

  private final Provider<Context> contextProvider;

  public AuthStoreRepository_Factory(Provider<Scheduler> schedulerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthPreferences> authPreferencesProvider, Provider<Context> contextProvider) {
    this.schedulerProvider = schedulerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authPreferencesProvider = authPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns a new repository on every call. All five Providers are resolved again each time, so a
   * Provider that yields fresh objects gives each repository its own dependencies.
   */
  @Override
  public AuthStoreRepository get() {
    return new AuthStoreRepository(schedulerProvider.get(), authRepositoryProvider.get(), userRepositoryProvider.get(), authPreferencesProvider.get(), contextProvider.get());
  }

  /**
   * Does the same as the public constructor. The five Providers are only stored, and none is
   * called until get() runs.
   */
  public static AuthStoreRepository_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthPreferences> authPreferencesProvider, Provider<Context> contextProvider) {
    return new AuthStoreRepository_Factory(schedulerProvider, authRepositoryProvider, userRepositoryProvider, authPreferencesProvider, contextProvider);
  }
}
