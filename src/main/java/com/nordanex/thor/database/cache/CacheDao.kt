/*
 * Room access to cached responses stored as CacheEntity rows found by id. It can write with
 * replace, delete one row, wipe the table, or look up one row as a Maybe.
 */
package com.nordanex.thor.database.cache

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Maybe

@Dao
interface CacheDao {

    /**
     * Replaces any row with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCache(entity: CacheEntity)

    @Delete
    fun deleteCache(entity: CacheEntity)

    @Query("DELETE FROM CacheEntity")
    fun clear()

    /**
     * Completes empty when no row has this id.
     */
    @Query("SELECT * FROM CacheEntity WHERE id=:id")
    fun getCachedValue(id: String): Maybe<CacheEntity>
}
