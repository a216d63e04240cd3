/*
 * Provides the base_url string for injection by calling NetworkModule.provideBaseUrl with the
 * context from its provider.
 */
package com.nordanex.thor.networking;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideBaseUrlFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideBaseUrlFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // checkNotNull turns a null result into a NullPointerException carrying this message, so null
    // never enters the graph.
    return Preconditions.checkNotNull(NetworkModule.provideBaseUrl(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideBaseUrlFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvideBaseUrlFactory(contextProvider);
  }

  /**
   * Gives the same result as get, but takes the context directly instead of from a provider.
   */
  public static String proxyProvideBaseUrl(Context context) {
    return Preconditions.checkNotNull(NetworkModule.provideBaseUrl(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
