/*
 * Builds a PlacesRepository from a places requester, the app database and a scheduler, each
 * fetched from its provider only when get() is called.
 */
package com.nordanex.thor.data.places;

import com.nordanex.thor.database.AppDatabase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PlacesRepository_Factory implements Factory<PlacesRepository> {
  private final Provider<PlacesRequester> placesRequesterProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  public PlacesRepository_Factory(Provider<PlacesRequester> placesRequesterProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Scheduler> schedulerProvider) {
    this.placesRequesterProvider = placesRequesterProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PlacesRepository get() {
    // Argument order is requester, database, scheduler, matching the PlacesRepository constructor.
    // The requester obtained here carries its own AppDatabase from PlacesRequester_Factory.
    return new PlacesRepository(placesRequesterProvider.get(), appDatabaseProvider.get(), schedulerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static PlacesRepository_Factory create(Provider<PlacesRequester> placesRequesterProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Scheduler> schedulerProvider) {
    return new PlacesRepository_Factory(placesRequesterProvider, appDatabaseProvider, schedulerProvider);
  }
}
