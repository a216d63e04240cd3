/*
 * Builds a DuskyPrivateRequester around the DuskyPrivateService taken from its single Provider.
 * Each get() resolves the Provider again and returns a new requester, while create() only wraps
 * the Provider without resolving it.
 */
package com.nordanex.thor.data.dusky_private;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuskyPrivateRequester_Factory implements Factory<DuskyPrivateRequester> {
  private final Provider<DuskyPrivateService> serviceProvider;

  public DuskyPrivateRequester_Factory(Provider<DuskyPrivateService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DuskyPrivateRequester get() {
    return new DuskyPrivateRequester(serviceProvider.get());
  }

  public static DuskyPrivateRequester_Factory create(Provider<DuskyPrivateService> serviceProvider) {
    return new DuskyPrivateRequester_Factory(serviceProvider);
  }
}
