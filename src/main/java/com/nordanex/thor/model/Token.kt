/*
 * Holds access and refresh tokens plus an expiry instant.
 */
package com.nordanex.thor.model

import org.threeten.bp.ZonedDateTime
import timber.log.Timber

data class Token(
    val accessToken: String,
    val tokenType: String,
    val expiration: ZonedDateTime,
    val refreshToken: String
) {

    fun toHeader() = "bearer $accessToken"

    fun isExpired(): Boolean {
        // Expired only once now is past expiration; an equal instant still counts as valid.
        val expired = expiration.isBefore(ZonedDateTime.now())
        Timber.e("EXPIRED: $expired")
        return expired
    }
}
