/*
 * Wraps the single CurrentlyOnMarket boolean read from JSON.
 */
package com.nordanex.thor.model.schemes.registration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionPackage(
    @Json(name = "CurrentlyOnMarket") val currentlyOnMarket: Boolean
)
