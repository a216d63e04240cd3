/*
 * Creates the error-message interceptor for injection from a Moshi provider and a
 * LocalisationService provider.
 */
package com.nordanex.thor.networking;

import com.nordanex.thor.localisation.LocalisationService;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NordanexErrorMessageInterceptor_Factory implements Factory<NordanexErrorMessageInterceptor> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public NordanexErrorMessageInterceptor_Factory(Provider<Moshi> moshiProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.moshiProvider = moshiProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  /**
   * Both providers are read on every call. Their results are passed in constructor order, Moshi
   * first and then the localisation service.
   */
  @Override
  public NordanexErrorMessageInterceptor get() {
    return new NordanexErrorMessageInterceptor(moshiProvider.get(), localisationServiceProvider.get());
  }

  /**
   * Calls the constructor and keeps the providers as they are; nothing is resolved until get runs.
   */
  public static NordanexErrorMessageInterceptor_Factory create(Provider<Moshi> moshiProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new NordanexErrorMessageInterceptor_Factory(moshiProvider, localisationServiceProvider);
  }
}
