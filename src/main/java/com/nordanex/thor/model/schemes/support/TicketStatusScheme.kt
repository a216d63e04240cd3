/*
 * Holds a ticket status as a numeric Id and an optional Title read from JSON.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketStatusScheme(
    @Json(name = "Id") val id: Int,
    @Json(name = "Title") val title: String?
)
