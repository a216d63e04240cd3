/*
 * Declares the app's local SQLite store through Room: the five entity classes become tables, and
 * one abstract accessor per DAO gives the rest of the app its queries. Version 1 with exportSchema
 * off means no schema file is written. Any change to the entities needs a version bump plus a
 * migration or a destructive fallback, or opening the database fails.
 */
package com.nordanex.thor.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.nordanex.thor.database.cache.CacheDao;
import com.nordanex.thor.database.cache.CacheEntity;
import com.nordanex.thor.database.filters.ChargerFilter;
import com.nordanex.thor.database.filters.FiltersDao;
import com.nordanex.thor.database.search.PlaceDao;
import com.nordanex.thor.database.search.PlaceEntity;
import com.nordanex.thor.database.translations.Translation;
import com.nordanex.thor.database.translations.TranslationDao;
import com.nordanex.thor.database.visited_sessions.VisitedSessionEntity;
import com.nordanex.thor.database.visited_sessions.VisitedSessionsDao;

/**
 * The app's one Room database; Room.databaseBuilder finds its implementation, AppDatabase_Impl, by
 * name.
 */
@Database(entities = {
        CacheEntity.class,
        ChargerFilter.class,
        Translation.class,
        PlaceEntity.class,
        VisitedSessionEntity.class
}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Each accessor returns the same DAO on every call for one database instance, and creates it
    // on first use.
    public abstract CacheDao cacheDao();

    public abstract FiltersDao filtersDao();

    public abstract TranslationDao translationDao();

    public abstract PlaceDao placeDao();

    public abstract VisitedSessionsDao visitedSessionsDao();
}
