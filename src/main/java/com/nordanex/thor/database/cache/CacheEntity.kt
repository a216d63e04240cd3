/*
 * Room row for one cached JSON value, keyed by id, with its expiry time in milliseconds.
 */
package com.nordanex.thor.database.cache

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index(value = ["id"], unique = true)])
data class CacheEntity(
    @PrimaryKey val id: String,
    val validUntil: Long,
    val value: String
)
