/*
 * Carries out PlaceDao on a RoomDatabase with pieces built once in the constructor: an insertion
 * adapter that binds the five PlaceEntity columns into INSERT OR REPLACE, and one shared DELETE
 * statement. Writes run synchronously in their own transaction on the caller's thread. getPlaces
 * defers its query until the returned Single is subscribed, then maps each cursor row to a
 * PlaceEntity.
 */
package com.nordanex.thor.database.search;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for past place searches, one PlaceEntity row per Google place id.
 */
public final class PlaceDao_Impl implements PlaceDao {
  private final RoomDatabase __db;

  /**
   * Binds fields by position, so the column order in createQuery and the index numbers in bind
   * must stay in step.
   */
  private final EntityInsertionAdapter<PlaceEntity> __insertionAdapterOfPlaceEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeletePlace;

  public PlaceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaceEntity = new EntityInsertionAdapter<PlaceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PlaceEntity` (`googlePlaceId`,`placeId`,`inserted`,`address`,`addressDetail`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaceEntity value) {
        // Nullable string columns bind SQL NULL instead of passing null to bindString. placeId and
        // inserted are primitives and always bind as longs.
        if (value.getGooglePlaceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGooglePlaceId());
        }
        stmt.bindLong(2, value.getPlaceId());
        stmt.bindLong(3, value.getInserted());
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getAddressDetail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddressDetail());
        }
      }
    };
    // One compiled DELETE is shared by every deletePlace call. acquire() lends it out and
    // release() returns it, so the two calls must always be paired.
    this.__preparedStmtOfDeletePlace = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PlaceEntity WHERE googlePlaceId = ?";
        return _query;
      }
    };
  }

  @Override
  public void addPlace(final PlaceEntity place) {
    // Checks that this blocking write is not made inside a suspending transaction. The insert then
    // runs in its own transaction, so if it throws, endTransaction rolls it back because
    // setTransactionSuccessful was never reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlaceEntity.insert(place);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePlace(final String googlePlaceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlace.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and because NULL = NULL is never true in SQL, the delete then removes
    // no rows.
    if (googlePlaceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, googlePlaceId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePlace.release(_stmt);
    }
  }

  @Override
  public Single<List<PlaceEntity>> getPlaces() {
    final String _sql = "SELECT * FROM PlaceEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // room-rxjava2 2.0.0 has no RxRoom.createSingle; the query runs when the Single is subscribed.
    return Single.fromCallable(new Callable<List<PlaceEntity>>() {
      @Override
      public List<PlaceEntity> call() throws Exception {
        // Runs on whichever thread subscribes, and each subscription runs the query again and
        // builds a fresh list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter, but a
          // missing column throws here.
          final int _cursorIndexOfGooglePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePlaceId");
          final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
          final int _cursorIndexOfInserted = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAddressDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "addressDetail");
          // The list is sized to the row count, so an empty table gives an empty list rather than
          // an error.
          final List<PlaceEntity> _result = new ArrayList<PlaceEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlaceEntity _item;
            final String _tmpGooglePlaceId;
            _tmpGooglePlaceId = _cursor.getString(_cursorIndexOfGooglePlaceId);
            final long _tmpPlaceId;
            _tmpPlaceId = _cursor.getLong(_cursorIndexOfPlaceId);
            final long _tmpInserted;
            _tmpInserted = _cursor.getLong(_cursorIndexOfInserted);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpAddressDetail;
            _tmpAddressDetail = _cursor.getString(_cursorIndexOfAddressDetail);
            _item = new PlaceEntity(_tmpGooglePlaceId,_tmpPlaceId,_tmpInserted,_tmpAddress,_tmpAddressDetail);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to the pool only when this Callable is garbage-collected,
        // which keeps it bound and usable for every resubscription.
        _statement.release();
      }
    });
  }
}
