/*
 * Holds the charging preferences payload: a required session id, an optional user vehicle id and a
 * required departure time, each mapped to a PascalCase JSON key.
 */
package com.nordanex.thor.model.bodies.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class ChargingPreferencesBody(
    @Json(name = "ChargingSessionId")
    val chargingSessionId: Long,
    @Json(name = "UserVehicleId")
    val userVehicleId: Long?,
    @Json(name = "DepartureTime")
    val departureTime: ZonedDateTime
)
