/*
 * Supplies PlacesRequester objects through GpsModule.providePlacesRequester, pairing the places
 * service with the app database. The two providers are stored at construction and read only inside
 * get, service first and then database, to match the module method's parameters.
 * proxyProvidePlacesRequester takes both values directly. A null result from the module ends in a
 * NullPointerException instead of being passed on.
 */
package com.nordanex.thor.gps;

import com.nordanex.thor.data.places.PlacesRequester;
import com.nordanex.thor.data.places.PlacesService;
import com.nordanex.thor.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class GpsModule_ProvidePlacesRequesterFactory implements Factory<PlacesRequester> {
  private final Provider<PlacesService> placesServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public GpsModule_ProvidePlacesRequesterFactory(Provider<PlacesService> placesServiceProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.placesServiceProvider = placesServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PlacesRequester get() {
    // Each call yields a new PlacesRequester, because the module method constructs one every time.
    return Preconditions.checkNotNull(GpsModule.providePlacesRequester(placesServiceProvider.get(), appDatabaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GpsModule_ProvidePlacesRequesterFactory create(
      Provider<PlacesService> placesServiceProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new GpsModule_ProvidePlacesRequesterFactory(placesServiceProvider, appDatabaseProvider);
  }

  public static PlacesRequester proxyProvidePlacesRequester(PlacesService placesService,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNull(GpsModule.providePlacesRequester(placesService, appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
