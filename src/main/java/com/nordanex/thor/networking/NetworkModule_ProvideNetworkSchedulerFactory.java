/*
 * Provides the network scheduler for injection. The factory keeps no state, so one shared instance
 * serves every request.
 */
package com.nordanex.thor.networking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class NetworkModule_ProvideNetworkSchedulerFactory implements Factory<Scheduler> {
  private static final NetworkModule_ProvideNetworkSchedulerFactory INSTANCE = new NetworkModule_ProvideNetworkSchedulerFactory();

  @Override
  public Scheduler get() {
    // Each call asks NetworkModule again, and Schedulers.io hands back the same shared io
    // scheduler each time.
    return Preconditions.checkNotNull(NetworkModule.provideNetworkScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideNetworkSchedulerFactory create() {
    return INSTANCE;
  }

  public static Scheduler proxyProvideNetworkScheduler() {
    return Preconditions.checkNotNull(NetworkModule.provideNetworkScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
