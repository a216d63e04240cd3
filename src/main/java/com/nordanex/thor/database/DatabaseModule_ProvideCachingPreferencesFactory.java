/*
 * Hands RoomCacheService to the Dagger graph. The constructor, usually reached through create(),
 * only stores the database, Moshi and Settings providers, and nothing is resolved until get().
 * get() then pulls one value from each provider and passes them to
 * DatabaseModule.provideCachingPreferences. A null result from the module method throws instead of
 * entering the graph.
 */
package com.nordanex.thor.database;

import com.nordanex.thor.database.cache.RoomCacheService;
import com.nordanex.thor.util.settings.Settings;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RoomCacheService; each get() calls DatabaseModule.provideCachingPreferences
 * again, so one shared instance must come from scoping in the component.
 */
public final class DatabaseModule_ProvideCachingPreferencesFactory implements Factory<RoomCacheService> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Settings> settingsProvider;

  public DatabaseModule_ProvideCachingPreferencesFactory(Provider<AppDatabase> appDatabaseProvider,
      Provider<Moshi> moshiProvider, Provider<Settings> settingsProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.moshiProvider = moshiProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public RoomCacheService get() {
    // Each of the three providers is asked once per get(), in argument order. A null from the
    // module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(DatabaseModule.provideCachingPreferences(appDatabaseProvider.get(), moshiProvider.get(), settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvideCachingPreferencesFactory create(
      Provider<AppDatabase> appDatabaseProvider, Provider<Moshi> moshiProvider,
      Provider<Settings> settingsProvider) {
    // Does the same as the constructor; this static form is the one used when wiring the factory
    // into a component.
    return new DatabaseModule_ProvideCachingPreferencesFactory(appDatabaseProvider, moshiProvider, settingsProvider);
  }

  /**
   * Static path for callers that already hold the database, Moshi and Settings; same null check as
   * get().
   */
  public static RoomCacheService proxyProvideCachingPreferences(AppDatabase appDatabase,
      Moshi moshi, Settings settings) {
    return Preconditions.checkNotNull(DatabaseModule.provideCachingPreferences(appDatabase, moshi, settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
