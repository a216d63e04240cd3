/*
 * Room access to the sessions marked as visited: a synchronous write of one VisitedSessionEntity,
 * and a Single that reads every stored row.
 */
package com.nordanex.thor.database.visited_sessions

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface VisitedSessionsDao {

    /**
     * Visiting a session twice keeps one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addVisitedSession(visitedSession: VisitedSessionEntity)

    @Query("SELECT * FROM VisitedSessionEntity")
    fun getVisited(): Single<List<VisitedSessionEntity>>
}
