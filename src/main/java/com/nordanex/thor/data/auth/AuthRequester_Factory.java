/*
 * Dagger factory that builds a new AuthRequester on each get call from the AuthService its
 * provider yields at that moment; create is a static shorthand.
 */
package com.nordanex.thor.data.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRequester_Factory implements Factory<AuthRequester> {
  private final Provider<AuthService> serviceProvider;

  public AuthRequester_Factory(Provider<AuthService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AuthRequester get() {
    return new AuthRequester(serviceProvider.get());
  }

  public static AuthRequester_Factory create(Provider<AuthService> serviceProvider) {
    return new AuthRequester_Factory(serviceProvider);
  }
}
