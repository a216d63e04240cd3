/*
 * Persists ChargerFilter rows, each pairing an int filter value with a FilterTypeEnum stored as an
 * integer through ChargerAttributeConverters. addFilter and deleteFilter write one entity, and
 * clearAll and deleteFilterType remove rows in bulk, each inside its own transaction. getFilters
 * exposes the table as a Flowable list that Room queries again whenever ChargerFilter changes, so
 * writes made here reach its subscribers without any extra call.
 */
package com.nordanex.thor.database.filters;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FiltersDao_Impl implements FiltersDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChargerFilter> __insertionAdapterOfChargerFilter;

  /**
   * One converter instance serves every bind and read, so the enum-to-integer mapping on write and
   * the integer-to-enum mapping on read must stay inverses, or stored filters come back as a
   * different type.
   */
  private final ChargerAttributeConverters __chargerAttributeConverters = new ChargerAttributeConverters();

  private final EntityDeletionOrUpdateAdapter<ChargerFilter> __deletionAdapterOfChargerFilter;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFilterType;

  public FiltersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChargerFilter = new EntityInsertionAdapter<ChargerFilter>(__db) {
      @Override
      public String createQuery() {
        // If the table's key makes an insert collide with a stored row, OR REPLACE overwrites that
        // row instead of failing.
        return "INSERT OR REPLACE INTO `ChargerFilter` (`filterValue`,`filterType`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChargerFilter value) {
        stmt.bindLong(1, value.getFilterValue());
        stmt.bindLong(2, __chargerAttributeConverters.toInteger(value.getFilterType()));
      }
    };
    this.__deletionAdapterOfChargerFilter = new EntityDeletionOrUpdateAdapter<ChargerFilter>(__db) {
      @Override
      public String createQuery() {
        // Both columns must match, so a filter with the right value but a different type removes
        // nothing.
        return "DELETE FROM `ChargerFilter` WHERE `filterValue` = ? AND `filterType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChargerFilter value) {
        stmt.bindLong(1, value.getFilterValue());
        stmt.bindLong(2, __chargerAttributeConverters.toInteger(value.getFilterType()));
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChargerFilter";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFilterType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChargerFilter WHERE filterType = ?";
        return _query;
      }
    };
  }

  @Override
  public void addFilter(ChargerFilter filter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChargerFilter.insert(filter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFilter(ChargerFilter filter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChargerFilter.handle(filter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public void deleteFilterType(FilterTypeEnum filterType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFilterType.acquire();
    // The type is converted and bound before the transaction begins, with the same converter as
    // inserts, so the integer matches what was stored.
    _stmt.bindLong(1, __chargerAttributeConverters.toInteger(filterType));
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFilterType.release(_stmt);
    }
  }

  @Override
  public Flowable<List<ChargerFilter>> getFilters() {
    final String _sql = "SELECT * from ChargerFilter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room emits the list once on subscription and again each time the ChargerFilter table is
    // invalidated, for example by addFilter or clearAll here; the query takes no arguments, so one
    // acquired statement serves every rerun.
    return RxRoom.createFlowable(__db, new String[]{"ChargerFilter"}, new Callable<List<ChargerFilter>>() {
      @Override
      public List<ChargerFilter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFilterValue = CursorUtil.getColumnIndexOrThrow(_cursor, "filterValue");
          final int _cursorIndexOfFilterType = CursorUtil.getColumnIndexOrThrow(_cursor, "filterType");
          // The list is sized from the row count, and an empty table yields an empty list, never
          // null.
          final List<ChargerFilter> _result = new ArrayList<ChargerFilter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChargerFilter _item;
            final int _tmpFilterValue;
            _tmpFilterValue = _cursor.getInt(_cursorIndexOfFilterValue);
            final FilterTypeEnum _tmpFilterType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFilterType);
            // Each stored integer is passed back through the converter, so a value with no
            // matching enum gets whatever toFilterEnum returns for it.
            _tmpFilterType = __chargerAttributeConverters.toFilterEnum(_tmp);
            _item = new ChargerFilter(_tmpFilterValue,_tmpFilterType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query returns to Room's pool only when this callable is garbage collected,
      // after the Flowable is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
