/*
 * Room access to stored place searches. It can add a place with replace on conflict, delete by
 * googlePlaceId, or read every row once as a Single.
 */
package com.nordanex.thor.database.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface PlaceDao {

    /**
     * Searching the same place again replaces its row, which refreshes its inserted time.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPlace(place: PlaceEntity)

    @Query("DELETE FROM PlaceEntity WHERE googlePlaceId = :googlePlaceId")
    fun deletePlace(googlePlaceId: String)

    @Query("SELECT * FROM PlaceEntity")
    fun getPlaces(): Single<List<PlaceEntity>>
}
