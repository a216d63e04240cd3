/*
 * Supplies HttpResultParser instances for dependency injection, taking the LocalisationService
 * from the stored provider.
 */
package com.nordanex.thor.networking;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpResultParser_Factory implements Factory<HttpResultParser> {
  private final Provider<LocalisationService> localisationServiceProvider;

  public HttpResultParser_Factory(Provider<LocalisationService> localisationServiceProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
  }

  /**
   * Returns a new parser on every call, built with whatever service the provider hands out at that
   * moment.
   */
  @Override
  public HttpResultParser get() {
    return new HttpResultParser(localisationServiceProvider.get());
  }

  public static HttpResultParser_Factory create(
      Provider<LocalisationService> localisationServiceProvider) {
    return new HttpResultParser_Factory(localisationServiceProvider);
  }
}
