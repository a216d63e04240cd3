/*
 * Dagger factory that constructs AuthRepository from ten providers. Inside get, six are resolved
 * into instances at that moment: the scheduler, bootstrap preferences, Moshi, the context, the
 * result parser and the connectivity stream. The auth requester, auth preferences,
 * DuskyPrivateRepository and auth store repository are handed over as providers, so the repository
 * obtains those four itself later. Nothing is cached; each get builds a fresh AuthRepository.
 */
package com.nordanex.thor.data.auth;

import android.content.Context;

import com.nordanex.thor.data.auth_store.AuthStoreRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.database.prefs.AuthPreferences;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.networking.HttpResultParser;
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<BootstrapPreferences> bootstrapPreferencesProvider;

  private final Provider<AuthRequester> authRequesterProvider;

  private final Provider<AuthPreferences> authPreferencesProvider;

  private final Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private final Provider<AuthStoreRepository> authStoreRepoProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<HttpResultParser> httpResultParserProvider;

  /**
   * Supplies the connectivity Observable itself, so get yields the stream rather than a current
   * connectivity value.
   */
  private final Provider<Observable<Connectivity>> connectivityObservableProvider;

  /**
   * Keeps the providers untouched; nothing is resolved until get is called.
   */
  public AuthRepository_Factory(
      Provider<Scheduler> schedulerProvider,
      Provider<BootstrapPreferences> bootstrapPreferencesProvider,
      Provider<AuthRequester> authRequesterProvider,
      Provider<AuthPreferences> authPreferencesProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<AuthStoreRepository> authStoreRepoProvider,
      Provider<Moshi> moshiProvider,
      Provider<Context> contextProvider,
      Provider<HttpResultParser> httpResultParserProvider,
      Provider<Observable<Connectivity>> connectivityObservableProvider) {
    this.schedulerProvider = schedulerProvider;
    this.bootstrapPreferencesProvider = bootstrapPreferencesProvider;
    this.authRequesterProvider = authRequesterProvider;
    this.authPreferencesProvider = authPreferencesProvider;
    this.duskyPrivateRepositoryProvider = duskyPrivateRepositoryProvider;
    this.authStoreRepoProvider = authStoreRepoProvider;
    this.moshiProvider = moshiProvider;
    this.contextProvider = contextProvider;
    this.httpResultParserProvider = httpResultParserProvider;
    this.connectivityObservableProvider = connectivityObservableProvider;
  }

  @Override
  public AuthRepository get() {
    // Mixes resolved instances and raw providers in constructor order. For the four passed as
    // providers, building the dependency, and any failure in doing so, happens only when get is
    // called on them.
    return new AuthRepository(
        schedulerProvider.get(),
        bootstrapPreferencesProvider.get(),
        authRequesterProvider,
        authPreferencesProvider,
        duskyPrivateRepositoryProvider,
        authStoreRepoProvider,
        moshiProvider.get(),
        contextProvider.get(),
        httpResultParserProvider.get(),
        connectivityObservableProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same ten providers in the same order.
   */
  public static AuthRepository_Factory create(
      Provider<Scheduler> schedulerProvider,
      Provider<BootstrapPreferences> bootstrapPreferencesProvider,
      Provider<AuthRequester> authRequesterProvider,
      Provider<AuthPreferences> authPreferencesProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<AuthStoreRepository> authStoreRepoProvider,
      Provider<Moshi> moshiProvider,
      Provider<Context> contextProvider,
      Provider<HttpResultParser> httpResultParserProvider,
      Provider<Observable<Connectivity>> connectivityObservableProvider) {
    return new AuthRepository_Factory(schedulerProvider, bootstrapPreferencesProvider, authRequesterProvider, authPreferencesProvider, duskyPrivateRepositoryProvider, authStoreRepoProvider, moshiProvider, contextProvider, httpResultParserProvider, connectivityObservableProvider);
  }
}
