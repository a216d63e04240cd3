/*
 * Builds a DuskyPublicRequester from a DuskyPublicService and a Moshi instance, each resolved from
 * its Provider on every get() call. The constructor and create() only store the two Providers, and
 * every get() returns a new requester.
 */
package com.nordanex.thor.data.dusky_public;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuskyPublicRequester_Factory implements Factory<DuskyPublicRequester> {
  private final Provider<DuskyPublicService> serviceProvider;

  private final Provider<Moshi> moshiProvider;

  public DuskyPublicRequester_Factory(Provider<DuskyPublicService> serviceProvider,
      Provider<Moshi> moshiProvider) {
    this.serviceProvider = serviceProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public DuskyPublicRequester get() {
    // The service comes before Moshi, matching the requester constructor.
    return new DuskyPublicRequester(serviceProvider.get(), moshiProvider.get());
  }

  public static DuskyPublicRequester_Factory create(Provider<DuskyPublicService> serviceProvider,
      Provider<Moshi> moshiProvider) {
    return new DuskyPublicRequester_Factory(serviceProvider, moshiProvider);
  }
}
