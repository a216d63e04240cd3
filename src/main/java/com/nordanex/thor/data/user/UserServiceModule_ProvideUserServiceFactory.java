/*
 * Dagger factory for the UserService binding. Each get takes the Retrofit from its provider and
 * calls UserServiceModule.provideUserService, failing with the shown NullPointerException message
 * if that returns null.
 */
package com.nordanex.thor.data.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserServiceModule_ProvideUserServiceFactory implements Factory<UserService> {
  /**
   * Resolved on every get, never stored as an instance.
   */
  private final Provider<Retrofit> retrofitProvider;

  public UserServiceModule_ProvideUserServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // Calls the module each time, because this factory keeps no service of its own.
    return Preconditions.checkNotNull(UserServiceModule.provideUserService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserServiceModule_ProvideUserServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserServiceModule_ProvideUserServiceFactory(retrofitProvider);
  }

  /**
   * Does the same work as get, but with the Retrofit passed in directly, for callers that have no
   * provider.
   */
  public static UserService proxyProvideUserService(Retrofit retrofit) {
    return Preconditions.checkNotNull(UserServiceModule.provideUserService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
