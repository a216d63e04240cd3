/*
 * Request body for creating a booking, with fields mapped to capitalised JSON keys; only the
 * preauthorization id may be null.
 */
package com.nordanex.thor.model.bodies.booking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class CreateBookingBody(
    @Json(name = "EvseCode") val evseCode: String,
    @Json(name = "PlannedFrom") val plannedFrom: ZonedDateTime,
    @Json(name = "PlannedTo") val plannedTo: ZonedDateTime,
    @Json(name = "PreauthorizationId") val preauthorizationId: Long?
)
