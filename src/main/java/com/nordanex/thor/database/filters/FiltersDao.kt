/*
 * Room access to the user's charger filters. Writes replace on conflict, and deleteFilterType
 * drops every filter of one FilterTypeEnum, which ChargerAttributeConverters turns into a SQL
 * value. Readers subscribe to getFilters to follow the table as it changes.
 */
package com.nordanex.thor.database.filters

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.TypeConverters
import io.reactivex.Flowable

@Dao
@TypeConverters(ChargerAttributeConverters::class)
interface FiltersDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addFilter(filter: ChargerFilter)

    @Delete
    fun deleteFilter(filter: ChargerFilter)

    @Query("DELETE FROM ChargerFilter")
    fun clearAll()

    @Query("DELETE FROM ChargerFilter WHERE filterType = :filterType")
    fun deleteFilterType(filterType: FilterTypeEnum)

    /**
     * Emits the whole table again on every change to it.
     */
    @Query("SELECT * from ChargerFilter")
    fun getFilters(): Flowable<List<ChargerFilter>>
}
