/*
 * Carries the evse code and roaming platform id of a roaming stop command, each under a PascalCase
 * JSON key.
 */
package com.nordanex.thor.model.bodies.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoamingChargingCommandStopBody(
    @Json(name = "EvseCode")
    val evseCode: String,
    @Json(name = "RoamingPlatformId")
    val roamingPlatformId: Long
)
