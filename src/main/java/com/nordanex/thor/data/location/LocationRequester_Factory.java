/*
 * Supplies LocationRequester objects to Dagger: get() fetches a LocationService from the held
 * provider and builds a new requester around it, and create() builds the factory.
 */
package com.nordanex.thor.data.location;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRequester_Factory implements Factory<LocationRequester> {
  private final Provider<LocationService> serviceProvider;

  public LocationRequester_Factory(Provider<LocationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LocationRequester get() {
    return new LocationRequester(serviceProvider.get());
  }

  public static LocationRequester_Factory create(Provider<LocationService> serviceProvider) {
    return new LocationRequester_Factory(serviceProvider);
  }
}
