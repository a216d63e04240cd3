/*
 * Supplies BootstrapPreferences to a Dagger object graph from a single Context, passing it to
 * DatabaseModule.provideSharedPreferencesRequester either through get() with a provider or through
 * the static proxy with a Context passed in directly.
 */
package com.nordanex.thor.database;

import android.content.Context;

import com.nordanex.thor.database.prefs.BootstrapPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSharedPreferencesRequesterFactory implements Factory<BootstrapPreferences> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideSharedPreferencesRequesterFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BootstrapPreferences get() {
    // The Context is fetched from its provider on each call, and a null preferences object fails
    // here as a NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNull(DatabaseModule.provideSharedPreferencesRequester(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvideSharedPreferencesRequesterFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideSharedPreferencesRequesterFactory(contextProvider);
  }

  public static BootstrapPreferences proxyProvideSharedPreferencesRequester(Context context) {
    return Preconditions.checkNotNull(DatabaseModule.provideSharedPreferencesRequester(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
