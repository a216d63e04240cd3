/*
 * Room access to stored translations. It can insert with replace on conflict, read all rows for
 * one culture, or list the cultures present. Reads are Singles, so each subscription queries once.
 */
package com.nordanex.thor.database.translations

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface TranslationDao {

    /**
     * A key already stored for the same culture is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addTranslation(translation: Translation)

    @Query("SELECT * FROM Translation WHERE culture = :culture")
    fun getTranslations(culture: String): Single<List<Translation>>

    /**
     * Every culture that has at least one stored translation.
     */
    @get:Query("SELECT DISTINCT culture FROM Translation")
    val cultures: Single<List<String>>
}
