/*
 * Carries out VisitedSessionsDao on a RoomDatabase, using an insertion adapter for the single id
 * column and a deferred query for reads. addVisitedSession writes in its own transaction on the
 * caller's thread. getVisited returns a Single that reads every row into VisitedSessionEntity
 * objects on each subscription.
 */
package com.nordanex.thor.database.visited_sessions;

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
 * Room DAO for the ids of sessions the user has opened.
 */
public final class VisitedSessionsDao_Impl implements VisitedSessionsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VisitedSessionEntity> __insertionAdapterOfVisitedSessionEntity;

  public VisitedSessionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVisitedSessionEntity = new EntityInsertionAdapter<VisitedSessionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `VisitedSessionEntity` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisitedSessionEntity value) {
        // The id is a primitive long, so unlike the string columns elsewhere it needs no null
        // branch.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void addVisitedSession(final VisitedSessionEntity visitedSession) {
    // Without setTransactionSuccessful, endTransaction discards the insert, so a throwing insert
    // leaves the table unchanged.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVisitedSessionEntity.insert(visitedSession);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<VisitedSessionEntity>> getVisited() {
    final String _sql = "SELECT * FROM VisitedSessionEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // room-rxjava2 2.0.0 has no RxRoom.createSingle; the query runs when the Single is subscribed.
    return Single.fromCallable(new Callable<List<VisitedSessionEntity>>() {
      @Override
      public List<VisitedSessionEntity> call() throws Exception {
        // The query runs once per subscription, on the subscribing thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<VisitedSessionEntity> _result = new ArrayList<VisitedSessionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VisitedSessionEntity _item;
            final long _tmpId;
            // The column is read at the index found by name, so the column order of the select
            // does not matter.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new VisitedSessionEntity(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when the Callable is garbage-collected, so
        // resubscribing can reuse it.
        _statement.release();
      }
    });
  }
}
