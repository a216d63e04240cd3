/*
 * Supplies an AppDatabase to a Dagger object graph by handing a Context and a Settings to
 * DatabaseModule.provideDatabase; create() only stores the two providers, and proxyProvideDatabase
 * makes the same call with values the caller already holds.
 */
package com.nordanex.thor.database;

import android.content.Context;

import com.nordanex.thor.util.settings.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  public DatabaseModule_ProvideDatabaseFactory(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AppDatabase get() {
    // Both providers are asked for a value on every get(), and a null database throws a
    // NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(DatabaseModule.provideDatabase(contextProvider.get(), settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvideDatabaseFactory create(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(contextProvider, settingsProvider);
  }

  public static AppDatabase proxyProvideDatabase(Context context, Settings settings) {
    return Preconditions.checkNotNull(DatabaseModule.provideDatabase(context, settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
