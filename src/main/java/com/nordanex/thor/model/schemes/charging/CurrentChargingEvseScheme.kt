/*
 * Holds one charging point of a current session: id, friendly code, phase count, maximum power and
 * maximum current, each required in JSON.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentChargingEvseScheme(
    @Json(name ="Id") val id: Int,
    @Json(name ="FriendlyCode") val friendlyCode: String,
    @Json(name ="NumberOfPhases") val numberOfPhases: Int,
    @Json(name ="MaxPower") val maxPower: Float,
    @Json(name ="MaxCurrent") val maxCurrent: Int
)
