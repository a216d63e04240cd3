/*
 * Carries out TranslationDao on a RoomDatabase. The constructor builds one insertion adapter that
 * binds key, value and culture for INSERT OR REPLACE, and addTranslation runs it in its own
 * transaction on the calling thread. The two reads bind their arguments when called, then return
 * Singles whose Callables open a cursor, map the rows and close it on each subscription.
 */
package com.nordanex.thor.database.translations;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for Translation rows keyed by key and culture.
 */
public final class TranslationDao_Impl implements TranslationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Translation> __insertionAdapterOfTranslation;

  public TranslationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTranslation = new EntityInsertionAdapter<Translation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Translation` (`key`,`value`,`culture`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Translation value) {
        // Each column binds NULL when its field is null, and positions 1 to 3 must match the
        // column list in createQuery.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        if (value.getCulture() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCulture());
        }
      }
    };
  }

  @Override
  public void addTranslation(final Translation translation) {
    // The insert is wrapped in a transaction, so endTransaction rolls it back if insert throws
    // before setTransactionSuccessful.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTranslation.insert(translation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Translation>> getTranslations(final String culture) {
    final String _sql = "SELECT * FROM Translation WHERE culture = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The culture is bound now, at call time, so a later subscription still queries the culture
    // passed here. A null culture binds NULL and matches no rows.
    if (culture == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, culture);
    }
    // room-rxjava2 2.0.0 has no RxRoom.createSingle; the query runs when the Single is subscribed.
    return Single.fromCallable(new Callable<List<Translation>>() {
      @Override
      public List<Translation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The lookup by name throws if the table lacks one of these columns.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfCulture = CursorUtil.getColumnIndexOrThrow(_cursor, "culture");
          final List<Translation> _result = new ArrayList<Translation>(_cursor.getCount());
          // Rows are added in whatever order SQLite returns them, since the query has no ORDER BY.
          while(_cursor.moveToNext()) {
            final Translation _item;
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final String _tmpCulture;
            _tmpCulture = _cursor.getString(_cursorIndexOfCulture);
            _item = new Translation(_tmpKey,_tmpValue,_tmpCulture);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query stays out of the pool until this Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<String>> getCultures() {
    // DISTINCT gives each culture once: for example, three rows for en and two for de yield the
    // two entries en and de, in SQLite's order.
    final String _sql = "SELECT DISTINCT culture FROM Translation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Only one column is selected, so index 0 is read directly instead of being looked up
            // by name. A NULL culture becomes a null entry in the list.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
