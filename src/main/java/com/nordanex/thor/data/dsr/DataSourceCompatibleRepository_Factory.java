/*
 * Supplies DataSourceCompatibleRepository instances to Dagger from eight Providers held in final
 * fields. get() resolves seven of them at once. It passes the DuskyPrivateRequester Provider
 * itself, unresolved, so the repository decides when and how often a requester is obtained. The
 * constructor and create() only store Providers, so building the factory creates none of its
 * dependencies.
 */
package com.nordanex.thor.data.dsr;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.util.settings.Settings;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DataSourceCompatibleRepository_Factory implements Factory<DataSourceCompatibleRepository> {
  private final Provider<Scheduler> schedulerProvider;

  /**
   * This Provider is handed over whole in get(), unlike the other seven fields, so no requester is
   * built when the repository is.
   */
  private final Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<HttpResultParser> httpResultParserProvider;

  public DataSourceCompatibleRepository_Factory(Provider<Scheduler> schedulerProvider,
      Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider,
      Provider<Settings> settingsProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Moshi> moshiProvider,
      Provider<HttpResultParser> httpResultParserProvider) {
    this.schedulerProvider = schedulerProvider;
    this.duskyPrivateRequesterProvider = duskyPrivateRequesterProvider;
    this.settingsProvider = settingsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.moshiProvider = moshiProvider;
    this.httpResultParserProvider = httpResultParserProvider;
  }

  @Override
  public DataSourceCompatibleRepository get() {
    // Argument order follows the repository constructor: scheduler, requester provider, settings,
    // auth repository, database, localisation service, Moshi, HTTP result parser. Each call
    // returns a new repository.
    return new DataSourceCompatibleRepository(schedulerProvider.get(), duskyPrivateRequesterProvider, settingsProvider.get(), authRepositoryProvider.get(), databaseProvider.get(), localisationServiceProvider.get(), moshiProvider.get(), httpResultParserProvider.get());
  }

  /**
   * Does the same as the public constructor. The eight Providers are stored, not called.
   */
  public static DataSourceCompatibleRepository_Factory create(
      Provider<Scheduler> schedulerProvider,
      Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider,
      Provider<Settings> settingsProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Moshi> moshiProvider,
      Provider<HttpResultParser> httpResultParserProvider) {
    return new DataSourceCompatibleRepository_Factory(schedulerProvider, duskyPrivateRequesterProvider, settingsProvider, authRepositoryProvider, databaseProvider, localisationServiceProvider, moshiProvider, httpResultParserProvider);
  }
}
