/*
 * Dagger factory that builds UserRepository from nine injected dependencies. Every dependency
 * arrives as a Provider, and the factory stores all nine unresolved. At each get, it resolves all
 * of them except the requester and passes them to the repository's constructor. create is a static
 * way to build the factory from the same nine providers.
 */
package com.nordanex.thor.data.user;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.networking.HttpResultParser;
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  /**
   * Kept as a Provider all the way into the repository, so the repository decides when, and how
   * often, to obtain a UserRequester. With an unscoped binding, each get builds a new requester
   * through UserRequester_Factory.
   */
  private final Provider<UserRequester> userRequesterProvider;

  private final Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private final Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<HttpResultParser> httpResultParserProvider;

  /**
   * Carries the connectivity stream itself rather than a single reading. The repository receives
   * the Observable and sees availability changes for as long as it stays subscribed.
   */
  private final Provider<Observable<Connectivity>> connectivityObservableProvider;

  /**
   * Only stores the providers. Nothing is resolved until get, so creating the factory builds none
   * of the dependencies.
   */
  public UserRepository_Factory(
      Provider<UserRequester> userRequesterProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Moshi> moshiProvider,
      Provider<HttpResultParser> httpResultParserProvider,
      Provider<Observable<Connectivity>> connectivityObservableProvider) {
    this.userRequesterProvider = userRequesterProvider;
    this.duskyPrivateRepositoryProvider = duskyPrivateRepositoryProvider;
    this.duskyPublicRepositoryProvider = duskyPublicRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.moshiProvider = moshiProvider;
    this.httpResultParserProvider = httpResultParserProvider;
    this.connectivityObservableProvider = connectivityObservableProvider;
  }

  /**
   * The requester is passed as its provider; everything else is resolved here. The argument order
   * must match the UserRepository constructor.
   */
  @Override
  public UserRepository get() {
    // Every call builds a new UserRepository. Unscoped dependencies are created anew for it, while
    // scoped ones return the instance their component already holds. Example: two get calls give
    // two repositories, and each has its own DuskyPrivateRepository if that binding is unscoped.
    return new UserRepository(
        userRequesterProvider,
        duskyPrivateRepositoryProvider.get(),
        duskyPublicRepositoryProvider.get(),
        authRepositoryProvider.get(),
        schedulerProvider.get(),
        localisationServiceProvider.get(),
        moshiProvider.get(),
        httpResultParserProvider.get(),
        connectivityObservableProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the providers in the same order.
   */
  public static UserRepository_Factory create(
      Provider<UserRequester> userRequesterProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Moshi> moshiProvider,
      Provider<HttpResultParser> httpResultParserProvider,
      Provider<Observable<Connectivity>> connectivityObservableProvider) {
    return new UserRepository_Factory(userRequesterProvider, duskyPrivateRepositoryProvider, duskyPublicRepositoryProvider, authRepositoryProvider, schedulerProvider, localisationServiceProvider, moshiProvider, httpResultParserProvider, connectivityObservableProvider);
  }
}
