/*
 * Supplies InstanceDataRequester objects to Dagger, each built from an InstanceDataService and a
 * Moshi instance that are fetched from the two held providers when get() runs.
 */
package com.nordanex.thor.data.instance_data;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstanceDataRequester_Factory implements Factory<InstanceDataRequester> {
  private final Provider<InstanceDataService> serviceProvider;

  private final Provider<Moshi> moshiProvider;

  public InstanceDataRequester_Factory(Provider<InstanceDataService> serviceProvider,
      Provider<Moshi> moshiProvider) {
    this.serviceProvider = serviceProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public InstanceDataRequester get() {
    // Both providers are resolved on every call, and a new requester is constructed each time.
    return new InstanceDataRequester(serviceProvider.get(), moshiProvider.get());
  }

  public static InstanceDataRequester_Factory create(Provider<InstanceDataService> serviceProvider,
      Provider<Moshi> moshiProvider) {
    return new InstanceDataRequester_Factory(serviceProvider, moshiProvider);
  }
}
