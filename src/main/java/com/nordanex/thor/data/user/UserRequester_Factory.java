/*
 * Dagger factory that builds a new UserRequester around the UserService on each get. The service
 * is resolved at that moment, and since its binding is @Singleton, every requester shares one
 * service.
 */
package com.nordanex.thor.data.user;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRequester_Factory implements Factory<UserRequester> {
  private final Provider<UserService> serviceProvider;

  public UserRequester_Factory(Provider<UserService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserRequester get() {
    return new UserRequester(serviceProvider.get());
  }

  public static UserRequester_Factory create(Provider<UserService> serviceProvider) {
    return new UserRequester_Factory(serviceProvider);
  }
}
