/*
 * Supplies the Room database, the bootstrap preferences and the Room-backed response cache to
 * Dagger. provideCachingPreferences takes the database from provideDatabase, so the cache reads
 * and writes through that same singleton's cacheDao, and it takes its entry lifetime from
 * Settings. All three are @Singleton, so a component built with this module creates each object
 * once and shares it.
 */
package com.nordanex.thor.database;

import android.content.Context;

import androidx.room.Room;

import com.nordanex.thor.database.cache.RoomCacheService;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.database.prefs.PreferenceUtils;
import com.nordanex.thor.util.settings.Settings;
import com.squareup.moshi.Moshi;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public abstract class DatabaseModule {

    /**
     * The database file is named by Settings.databaseName.
     */
    @Provides @Singleton static AppDatabase provideDatabase(Context context, Settings settings) {
        return Room.databaseBuilder(context, AppDatabase.class, settings.databaseName).build();
    }

    /**
     * Bootstrap values live in the same default prefs file as the settings and banner preferences.
     */
    @Provides @Singleton static BootstrapPreferences provideSharedPreferencesRequester(Context context) {
        return new BootstrapPreferences(PreferenceUtils.INSTANCE.defaultPrefs(context));
    }

    /**
     * Cached API responses stay fresh for Settings.cacheValidityInHours.
     */
    @Provides @Singleton static RoomCacheService provideCachingPreferences(AppDatabase appDatabase, Moshi moshi, Settings settings) {
        return new RoomCacheService(moshi, appDatabase.cacheDao(), settings.cacheValidityInHours);
    }
}
