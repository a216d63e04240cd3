/*
 * Provides the app-wide Moshi for injection. The factory itself is stateless and shared through
 * INSTANCE.
 */
package com.nordanex.thor.networking;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideMoshiFactory implements Factory<Moshi> {
  private static final ServiceModule_ProvideMoshiFactory INSTANCE = new ServiceModule_ProvideMoshiFactory();

  @Override
  public Moshi get() {
    // Each call builds a fresh Moshi through provideMoshi; this class keeps no copy of it.
    return Preconditions.checkNotNull(ServiceModule.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_ProvideMoshiFactory create() {
    return INSTANCE;
  }

  public static Moshi proxyProvideMoshi() {
    return Preconditions.checkNotNull(ServiceModule.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
