/*
 * Opens, creates, validates and clears the SQLite file behind AppDatabase. createOpenHelper gives
 * Room a callback that creates all five tables and the master table on a new file, drops the
 * tables on a destructive migration, and checks every table's columns, keys and indices on open.
 * createInvalidationTracker names the tables whose writes notify observers. Each DAO accessor
 * builds its DAO once, lazily, under a lock on the database.
 */
package com.nordanex.thor.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.nordanex.thor.database.cache.CacheDao;
import com.nordanex.thor.database.cache.CacheDao_Impl;
import com.nordanex.thor.database.filters.FiltersDao;
import com.nordanex.thor.database.filters.FiltersDao_Impl;
import com.nordanex.thor.database.search.PlaceDao;
import com.nordanex.thor.database.search.PlaceDao_Impl;
import com.nordanex.thor.database.translations.TranslationDao;
import com.nordanex.thor.database.translations.TranslationDao_Impl;
import com.nordanex.thor.database.visited_sessions.VisitedSessionsDao;
import com.nordanex.thor.database.visited_sessions.VisitedSessionsDao_Impl;

import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of AppDatabase, version 1. The tables follow the column names and primary
 * keys that the DAO implementations bind and read; the identity hashes are MD5 sums of this
 * schema's CREATE statements, so a file written by another schema fails validation instead of being
 * misread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so that a DAO published by one thread is seen fully built by other threads on the
  // accessors' lock-free first read.
  private volatile CacheDao _cacheDao;

  private volatile FiltersDao _filtersDao;

  private volatile TranslationDao _translationDao;

  private volatile PlaceDao _placeDao;

  private volatile VisitedSessionsDao _visitedSessionsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is passed to the delegate, and Room compares it with the file's stored version to
    // decide whether to create, migrate or simply open. The two strings after the delegate are the
    // identity hash and the alternative hash that Room accepts when it reads the master table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Text id as the primary key, with integer validUntil and text value columns. All three
        // are NOT NULL, so an insert with a null field fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheEntity` (`id` TEXT NOT NULL, `validUntil` INTEGER NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Validation expects an index with exactly this name, uniqueness and column.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CacheEntity_id` ON `CacheEntity` (`id`)");
        // Composite key: a row is unique by the pair, so (3, 1) and (3, 2) can both exist while a
        // second (3, 1) conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChargerFilter` (`filterValue` INTEGER NOT NULL, `filterType` INTEGER NOT NULL, PRIMARY KEY(`filterValue`, `filterType`))");
        // Keyed by key and culture together, so one key can hold one value per culture, for
        // example ("title", "en") and ("title", "de").
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Translation` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `culture` TEXT NOT NULL, PRIMARY KEY(`key`, `culture`))");
        // Keyed by the text googlePlaceId. placeId is a separate non-null integer with no
        // uniqueness rule.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaceEntity` (`googlePlaceId` TEXT NOT NULL, `placeId` INTEGER NOT NULL, `inserted` INTEGER NOT NULL, `address` TEXT NOT NULL, `addressDetail` TEXT NOT NULL, PRIMARY KEY(`googlePlaceId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VisitedSessionEntity` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table. The INSERT OR REPLACE with a fixed id keeps exactly one row,
        // and that row holds the hash that later opens compare with the one this class carries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ff8a7953ab9e1e155b6866bfce827a1c')");
      }

      // Runs when Room falls back to a destructive migration. Every table is dropped, registered
      // callbacks then receive onDestructiveMigration, and createAllTables rebuilds the tables
      // afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `CacheEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ChargerFilter`");
        _db.execSQL("DROP TABLE IF EXISTS `Translation`");
        _db.execSQL("DROP TABLE IF EXISTS `PlaceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `VisitedSessionEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only when the file has just been created, after the tables exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase and the invalidation tracker are set before the user callbacks run, so a
      // callback that queries or observes tables finds them ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes Room's FTS content-sync triggers before migrations change any tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // There is nothing to restore after a migration, because this schema declares no FTS tables.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs when the database is opened after creation or migration. It builds the expected
      // TableInfo of each table, reads the actual one from the file and stops at the first
      // difference. RoomOpenHelper turns a false result into an IllegalStateException carrying the
      // Expected and Found text.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCacheEntity = new HashMap<String, TableInfo.Column>(3);
        // The Column arguments are name, SQL type, NOT NULL, position in the primary key (0 when
        // the column is not part of it) and default value. Here id is the whole key, at position
        // 1.
        _columnsCacheEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheEntity.put("validUntil", new TableInfo.Column("validUntil", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheEntity.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheEntity = new HashSet<TableInfo.Index>(1);
        // The index must match in name, uniqueness and column list, or the table counts as
        // different.
        _indicesCacheEntity.add(new TableInfo.Index("index_CacheEntity_id", true, Arrays.asList("id")));
        final TableInfo _infoCacheEntity = new TableInfo("CacheEntity", _columnsCacheEntity, _foreignKeysCacheEntity, _indicesCacheEntity);
        final TableInfo _existingCacheEntity = TableInfo.read(_db, "CacheEntity");
        if (! _infoCacheEntity.equals(_existingCacheEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheEntity(com.nordanex.thor.database.cache.CacheEntity).\n"
                  + " Expected:\n" + _infoCacheEntity + "\n"
                  + " Found:\n" + _existingCacheEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsChargerFilter = new HashMap<String, TableInfo.Column>(2);
        // Key positions 1 and 2 follow PRIMARY KEY(filterValue, filterType), and a file with the
        // key columns in the other order fails validation.
        _columnsChargerFilter.put("filterValue", new TableInfo.Column("filterValue", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargerFilter.put("filterType", new TableInfo.Column("filterType", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChargerFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChargerFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChargerFilter = new TableInfo("ChargerFilter", _columnsChargerFilter, _foreignKeysChargerFilter, _indicesChargerFilter);
        final TableInfo _existingChargerFilter = TableInfo.read(_db, "ChargerFilter");
        if (! _infoChargerFilter.equals(_existingChargerFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "ChargerFilter(com.nordanex.thor.database.filters.ChargerFilter).\n"
                  + " Expected:\n" + _infoChargerFilter + "\n"
                  + " Found:\n" + _existingChargerFilter);
        }
        final HashMap<String, TableInfo.Column> _columnsTranslation = new HashMap<String, TableInfo.Column>(3);
        // key is at position 1 and culture at position 2, matching PRIMARY KEY(key, culture),
        // while value has 0 because it is outside the key.
        _columnsTranslation.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslation.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslation.put("culture", new TableInfo.Column("culture", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTranslation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTranslation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTranslation = new TableInfo("Translation", _columnsTranslation, _foreignKeysTranslation, _indicesTranslation);
        final TableInfo _existingTranslation = TableInfo.read(_db, "Translation");
        if (! _infoTranslation.equals(_existingTranslation)) {
          return new RoomOpenHelper.ValidationResult(false, "Translation(com.nordanex.thor.database.translations.Translation).\n"
                  + " Expected:\n" + _infoTranslation + "\n"
                  + " Found:\n" + _existingTranslation);
        }
        final HashMap<String, TableInfo.Column> _columnsPlaceEntity = new HashMap<String, TableInfo.Column>(5);
        // Only googlePlaceId is in the key, so the other four columns all carry 0.
        _columnsPlaceEntity.put("googlePlaceId", new TableInfo.Column("googlePlaceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceEntity.put("placeId", new TableInfo.Column("placeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceEntity.put("inserted", new TableInfo.Column("inserted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceEntity.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceEntity.put("addressDetail", new TableInfo.Column("addressDetail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaceEntity = new TableInfo("PlaceEntity", _columnsPlaceEntity, _foreignKeysPlaceEntity, _indicesPlaceEntity);
        final TableInfo _existingPlaceEntity = TableInfo.read(_db, "PlaceEntity");
        if (! _infoPlaceEntity.equals(_existingPlaceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PlaceEntity(com.nordanex.thor.database.search.PlaceEntity).\n"
                  + " Expected:\n" + _infoPlaceEntity + "\n"
                  + " Found:\n" + _existingPlaceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsVisitedSessionEntity = new HashMap<String, TableInfo.Column>(1);
        _columnsVisitedSessionEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisitedSessionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVisitedSessionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisitedSessionEntity = new TableInfo("VisitedSessionEntity", _columnsVisitedSessionEntity, _foreignKeysVisitedSessionEntity, _indicesVisitedSessionEntity);
        final TableInfo _existingVisitedSessionEntity = TableInfo.read(_db, "VisitedSessionEntity");
        if (! _infoVisitedSessionEntity.equals(_existingVisitedSessionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "VisitedSessionEntity(com.nordanex.thor.database.visited_sessions.VisitedSessionEntity).\n"
                  + " Expected:\n" + _infoVisitedSessionEntity + "\n"
                  + " Found:\n" + _existingVisitedSessionEntity);
        }
        // Reached only when all five tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ff8a7953ab9e1e155b6866bfce827a1c", "27ca2f3163fdd8888b31593240c81ad7");
    // A null name in the configuration gives an in-memory database, and any other name is the file
    // name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper factory comes from the configuration, so the database builder chooses the SQLite
    // implementation, while the callback above runs creation, opening and validation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS shadow tables and no views depend on these tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to any of these five tables are reported to the observers registered for them by
    // name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CacheEntity","ChargerFilter","Translation","PlaceEntity","VisitedSessionEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction, and since no table has foreign keys, their order
      // does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CacheEntity`");
      _db.execSQL("DELETE FROM `ChargerFilter`");
      _db.execSQL("DELETE FROM `Translation`");
      _db.execSQL("DELETE FROM `PlaceEntity`");
      _db.execSQL("DELETE FROM `VisitedSessionEntity`");
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction in every case, and if an exception skipped setTransactionSuccessful,
      // the deletes are rolled back.
      super.endTransaction();
      // Forces a full WAL checkpoint, so the deleted pages reach the main file before VACUUM
      // shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the step is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked creation: the first read takes no lock. Only when the field is null does a
  // thread lock the database, check again and create the DAO, so concurrent first calls still
  // produce a single CacheDao_Impl.
  @Override
  public CacheDao cacheDao() {
    if (_cacheDao != null) {
      return _cacheDao;
    } else {
      synchronized(this) {
        if(_cacheDao == null) {
          _cacheDao = new CacheDao_Impl(this);
        }
        return _cacheDao;
      }
    }
  }

  // The same pattern for FiltersDao_Impl, locking on the database object that all five accessors
  // share.
  @Override
  public FiltersDao filtersDao() {
    if (_filtersDao != null) {
      return _filtersDao;
    } else {
      synchronized(this) {
        if(_filtersDao == null) {
          _filtersDao = new FiltersDao_Impl(this);
        }
        return _filtersDao;
      }
    }
  }

  // Builds TranslationDao_Impl at most once per database in the same way.
  @Override
  public TranslationDao translationDao() {
    if (_translationDao != null) {
      return _translationDao;
    } else {
      synchronized(this) {
        if(_translationDao == null) {
          _translationDao = new TranslationDao_Impl(this);
        }
        return _translationDao;
      }
    }
  }

  // Builds PlaceDao_Impl at most once per database in the same way.
  @Override
  public PlaceDao placeDao() {
    if (_placeDao != null) {
      return _placeDao;
    } else {
      synchronized(this) {
        if(_placeDao == null) {
          _placeDao = new PlaceDao_Impl(this);
        }
        return _placeDao;
      }
    }
  }

  // Builds VisitedSessionsDao_Impl at most once per database in the same way.
  @Override
  public VisitedSessionsDao visitedSessionsDao() {
    if (_visitedSessionsDao != null) {
      return _visitedSessionsDao;
    } else {
      synchronized(this) {
        if(_visitedSessionsDao == null) {
          _visitedSessionsDao = new VisitedSessionsDao_Impl(this);
        }
        return _visitedSessionsDao;
      }
    }
  }
}
