/*
 * Dagger factory for the AuthPreferences binding. get resolves the context, Moshi and secure
 * long-string store providers, then goes through the static proxy, which calls the module's
 * provider method. The factory caches nothing, so each get returns whatever fresh AuthPreferences
 * the module method builds.
 */
package com.nordanex.thor.data.auth;

import android.content.Context;

import com.nordanex.thor.database.prefs.AuthPreferences;
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthServiceModule_ProvideAuthPreferencesFactory implements Factory<AuthPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SecurePreferencesLongStringValues> securePrefsLongStringProvider;

  public AuthServiceModule_ProvideAuthPreferencesFactory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider,
      Provider<SecurePreferencesLongStringValues> securePrefsLongStringProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.securePrefsLongStringProvider = securePrefsLongStringProvider;
  }

  @Override
  public AuthPreferences get() {
    // Providers are queried in context, Moshi, store order, and the proxy receives them in that
    // order too.
    return proxyProvideAuthPreferences(contextProvider.get(), moshiProvider.get(), securePrefsLongStringProvider.get());
  }

  public static AuthServiceModule_ProvideAuthPreferencesFactory create(
      Provider<Context> contextProvider, Provider<Moshi> moshiProvider,
      Provider<SecurePreferencesLongStringValues> securePrefsLongStringProvider) {
    return new AuthServiceModule_ProvideAuthPreferencesFactory(contextProvider, moshiProvider, securePrefsLongStringProvider);
  }

  public static AuthPreferences proxyProvideAuthPreferences(Context context, Moshi moshi,
      SecurePreferencesLongStringValues securePrefsLongString) {
    // A null from the module method raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(AuthServiceModule.provideAuthPreferences(context, moshi, securePrefsLongString), "Cannot return null from a non-@Nullable @Provides method");
  }
}
