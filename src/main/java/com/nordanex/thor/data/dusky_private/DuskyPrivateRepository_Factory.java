/*
 * Supplies DuskyPrivateRepository instances to Dagger from seven Providers. As in the
 * data-source-compatible factory, the DuskyPrivateRequester Provider is passed through unresolved,
 * while the other six are resolved on each get() call. The dependency list is the same except that
 * it has no AppDatabase.
 */
package com.nordanex.thor.data.dusky_private;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.util.settings.Settings;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DuskyPrivateRepository_Factory implements Factory<DuskyPrivateRepository> {
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Passed on as a Provider rather than a value, so creating the repository does not create a
   * requester.
   */
  private final Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<HttpResultParser> httpResultParserProvider;

  public DuskyPrivateRepository_Factory(Provider<Scheduler> schedulerProvider,
      Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider,
      Provider<Settings> settingsProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Moshi> moshiProvider,
      Provider<HttpResultParser> httpResultParserProvider) {
    this.schedulerProvider = schedulerProvider;
    this.duskyPrivateRequesterProvider = duskyPrivateRequesterProvider;
    this.settingsProvider = settingsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.moshiProvider = moshiProvider;
    this.httpResultParserProvider = httpResultParserProvider;
  }

  /**
   * Each call asks six Providers for values and builds a new DuskyPrivateRepository. A Provider
   * that returns fresh objects therefore gives each repository its own instance.
   */
  @Override
  public DuskyPrivateRepository get() {
    // Argument order mirrors the repository constructor: scheduler, requester provider, settings,
    // auth repository, localisation service, Moshi, HTTP result parser.
    return new DuskyPrivateRepository(schedulerProvider.get(), duskyPrivateRequesterProvider, settingsProvider.get(), authRepositoryProvider.get(), localisationServiceProvider.get(), moshiProvider.get(), httpResultParserProvider.get());
  }

  /**
   * Stores the seven Providers without calling any of them.
   */
  public static DuskyPrivateRepository_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider,
      Provider<Settings> settingsProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Moshi> moshiProvider,
      Provider<HttpResultParser> httpResultParserProvider) {
    return new DuskyPrivateRepository_Factory(schedulerProvider, duskyPrivateRequesterProvider, settingsProvider, authRepositoryProvider, localisationServiceProvider, moshiProvider, httpResultParserProvider);
  }
}
