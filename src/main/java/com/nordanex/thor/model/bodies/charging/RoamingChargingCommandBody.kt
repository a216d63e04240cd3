/*
 * Carries a roaming charging command's evse code, actor id and platform id, each under a
 * PascalCase JSON key.
 */
package com.nordanex.thor.model.bodies.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoamingChargingCommandBody (
    @Json(name = "EvseCode")
    val evseCode: String,
    @Json(name = "RoamingActorId")
    val roamingActorId: Long,
    @Json(name = "RoamingPlatformId")
    val roamingPlatformId: Long
)
