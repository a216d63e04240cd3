/*
 * Dagger factory for the singleton LocaleService. It passes the context from its provider to
 * LocalisationModule.provideLocaleService and refuses a null result.
 */
package com.nordanex.thor.localisation;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalisationModule_ProvideLocaleServiceFactory implements Factory<LocaleService> {
  private final Provider<Context> contextProvider;

  public LocalisationModule_ProvideLocaleServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleService get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(LocalisationModule.provideLocaleService(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocalisationModule_ProvideLocaleServiceFactory create(
      Provider<Context> contextProvider) {
    return new LocalisationModule_ProvideLocaleServiceFactory(contextProvider);
  }

  /**
   * Static path that takes a ready Context instead of a provider and applies the same null check.
   */
  public static LocaleService proxyProvideLocaleService(Context context) {
    return Preconditions.checkNotNull(LocalisationModule.provideLocaleService(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
