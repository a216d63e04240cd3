package com.nordanex.thor.model

import com.squareup.moshi.JsonClass

/**
 * validUntil is in epoch milliseconds. The value is still fresh at exactly validUntil.
 */
@JsonClass(generateAdapter = true)
data class Cache<T>(
    val value: T,
    val validUntil: Long
) {
    // A method to check if the value has to be updated:
    fun shouldUpdate(): Boolean = validUntil < System.currentTimeMillis()
}
