/*
 * Holds only the Long id of a visited session entry.
 */
package com.nordanex.thor.database.visited_sessions

data class VisitedSessionEntity(
    val id: Long
)
