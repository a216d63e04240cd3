/*
 * Stores and reads CacheEntity rows through Room: addCache writes or overwrites a row, deleteCache
 * removes the row with the entity's id, clear empties the table, and getCachedValue returns a lazy
 * Maybe that looks up one id. Each writer runs in its own transaction and commits only if its
 * statement finishes without throwing. The reusable statements are built once in the constructor
 * and shared by every call on the database passed in.
 */
package com.nordanex.thor.database.cache;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

public final class CacheDao_Impl implements CacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CacheEntity> __insertionAdapterOfCacheEntity;

  private final EntityDeletionOrUpdateAdapter<CacheEntity> __deletionAdapterOfCacheEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public CacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCacheEntity = new EntityInsertionAdapter<CacheEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns an insert that collides with a stored row into an overwrite, so
        // addCache acts as an upsert; the column order here must match the bind indexes below.
        return "INSERT OR REPLACE INTO `CacheEntity` (`id`,`validUntil`,`value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheEntity value) {
        // A null id or value is written as SQL NULL rather than throwing; validUntil is a
        // primitive long and is always bound.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getValidUntil());
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
      }
    };
    this.__deletionAdapterOfCacheEntity = new EntityDeletionOrUpdateAdapter<CacheEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone, so the other fields of the entity passed in are ignored.
        return "DELETE FROM `CacheEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CacheEntity";
        return _query;
      }
    };
  }

  @Override
  public void addCache(CacheEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCacheEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCache(CacheEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCacheEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction opens and handed back in the finally
    // block after it ends, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public Maybe<CacheEntity> getCachedValue(String id) {
    final String _sql = "SELECT * FROM CacheEntity WHERE id=?";
    // The id is bound when this method is called, not when the Maybe is subscribed, and each
    // subscription reruns the same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<CacheEntity>() {
      @Override
      public CacheEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "validUntil");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final CacheEntity _result;
          // Only the first row is read; if no row matches, null is returned, which makes
          // Maybe.fromCallable complete empty rather than emit or fail.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpValidUntil;
            _tmpValidUntil = _cursor.getLong(_cursorIndexOfValidUntil);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _result = new CacheEntity(_tmpId,_tmpValidUntil,_tmpValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage collected, which keeps it
      // bound for repeated subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
