/*
 * Supplies DuskyPublicRepository instances to Dagger from six Providers: localisation service,
 * public requester, scheduler, Room cache service, Moshi and HTTP result parser. Each get()
 * resolves five of them and passes the DuskyPublicRequester Provider unresolved, leaving the
 * repository to obtain a requester when it needs one. Unlike the private-side factories, the
 * localisation service comes first in the argument list, and a cache service stands where settings
 * and the auth repository appear there.
 */
package com.nordanex.thor.data.dusky_public;

import com.nordanex.thor.database.cache.RoomCacheService;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.networking.HttpResultParser;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DuskyPublicRepository_Factory implements Factory<DuskyPublicRepository> {
  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * Handed over as a Provider in get() and not resolved, so no requester is built along with the
   * repository.
   */
  private final Provider<DuskyPublicRequester> duskyPublicRequesterProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<RoomCacheService> cacheServiceProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<HttpResultParser> httpResultParserProvider;

  public DuskyPublicRepository_Factory(Provider<LocalisationService> localisationServiceProvider,
      Provider<DuskyPublicRequester> duskyPublicRequesterProvider,
      Provider<Scheduler> schedulerProvider, Provider<RoomCacheService> cacheServiceProvider,
      Provider<Moshi> moshiProvider, Provider<HttpResultParser> httpResultParserProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.duskyPublicRequesterProvider = duskyPublicRequesterProvider;
    this.schedulerProvider = schedulerProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.moshiProvider = moshiProvider;
    this.httpResultParserProvider = httpResultParserProvider;
  }

  @Override
  public DuskyPublicRepository get() {
    // Order must follow the repository constructor: localisation service, requester provider,
    // scheduler, cache service, Moshi, HTTP result parser. A new repository is returned on each
    // call.
    return new DuskyPublicRepository(localisationServiceProvider.get(), duskyPublicRequesterProvider, schedulerProvider.get(), cacheServiceProvider.get(), moshiProvider.get(), httpResultParserProvider.get());
  }

  /**
   * Stores the six Providers without calling any of them.
   */
  public static DuskyPublicRepository_Factory create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DuskyPublicRequester> duskyPublicRequesterProvider,
      Provider<Scheduler> schedulerProvider, Provider<RoomCacheService> cacheServiceProvider,
      Provider<Moshi> moshiProvider, Provider<HttpResultParser> httpResultParserProvider) {
    return new DuskyPublicRepository_Factory(localisationServiceProvider, duskyPublicRequesterProvider, schedulerProvider, cacheServiceProvider, moshiProvider, httpResultParserProvider);
  }
}
