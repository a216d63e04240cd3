/*
 * Request body for updating a booking by Id, with a connector as an IdWrappingObject and a planned
 * time range; all four fields are required.
 */
package com.nordanex.thor.model.bodies.booking

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class UpdateBookingBody(
    @Json(name = "Id") val id: Long,
    @Json(name = "Connector") val connector: IdWrappingObject,
    @Json(name = "PlannedFrom") val plannedFrom: ZonedDateTime,
    @Json(name = "PlannedTo") val plannedTo: ZonedDateTime
)
