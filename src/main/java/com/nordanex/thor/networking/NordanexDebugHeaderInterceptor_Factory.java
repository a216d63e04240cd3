/*
 * Creates the debug-header interceptor for injection, handing it the Context from the stored
 * provider.
 */
package com.nordanex.thor.networking;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NordanexDebugHeaderInterceptor_Factory implements Factory<NordanexDebugHeaderInterceptor> {
  private final Provider<Context> contextProvider;

  public NordanexDebugHeaderInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * No instance is reused: each call constructs a new interceptor around the provider's current
   * context.
   */
  @Override
  public NordanexDebugHeaderInterceptor get() {
    return new NordanexDebugHeaderInterceptor(contextProvider.get());
  }

  public static NordanexDebugHeaderInterceptor_Factory create(Provider<Context> contextProvider) {
    return new NordanexDebugHeaderInterceptor_Factory(contextProvider);
  }
}
