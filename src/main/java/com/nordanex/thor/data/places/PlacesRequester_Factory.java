/*
 * Builds a PlacesRequester from a PlacesService and the app database, reading both providers each
 * time get() runs.
 */
package com.nordanex.thor.data.places;

import com.nordanex.thor.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacesRequester_Factory implements Factory<PlacesRequester> {
  private final Provider<PlacesService> placesServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public PlacesRequester_Factory(Provider<PlacesService> placesServiceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.placesServiceProvider = placesServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PlacesRequester get() {
    // Each call yields a new requester. The service is resolved before the database, so a failure
    // in the service provider means the database is never requested.
    return new PlacesRequester(placesServiceProvider.get(), appDatabaseProvider.get());
  }

  public static PlacesRequester_Factory create(Provider<PlacesService> placesServiceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new PlacesRequester_Factory(placesServiceProvider, appDatabaseProvider);
  }
}
