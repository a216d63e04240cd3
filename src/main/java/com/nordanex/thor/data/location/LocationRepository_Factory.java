/*
 * Constructs LocationRepository objects for Dagger from five providers held as fields. get()
 * resolves Moshi, the localisation service, the scheduler and the HTTP result parser into
 * instances, but passes the location requester along as its Provider. create() wraps the providers
 * without resolving any of them.
 */
package com.nordanex.thor.data.location;

import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.networking.HttpResultParser;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LocationRepository_Factory implements Factory<LocationRepository> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * Handed to the repository as the Provider itself, not as a resolved requester.
   */
  private final Provider<LocationRequester> locationRequesterProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<HttpResultParser> httpResultParserProvider;

  public LocationRepository_Factory(Provider<Moshi> moshiProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<LocationRequester> locationRequesterProvider, Provider<Scheduler> schedulerProvider,
      Provider<HttpResultParser> httpResultParserProvider) {
    this.moshiProvider = moshiProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.locationRequesterProvider = locationRequesterProvider;
    this.schedulerProvider = schedulerProvider;
    this.httpResultParserProvider = httpResultParserProvider;
  }

  @Override
  public LocationRepository get() {
    // Argument order follows the LocationRepository constructor, and a fresh repository is built
    // on every call.
    return new LocationRepository(moshiProvider.get(), localisationServiceProvider.get(), locationRequesterProvider, schedulerProvider.get(), httpResultParserProvider.get());
  }

  public static LocationRepository_Factory create(Provider<Moshi> moshiProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<LocationRequester> locationRequesterProvider, Provider<Scheduler> schedulerProvider,
      Provider<HttpResultParser> httpResultParserProvider) {
    return new LocationRepository_Factory(moshiProvider, localisationServiceProvider, locationRequesterProvider, schedulerProvider, httpResultParserProvider);
  }
}
