/*
 * Holds the request payload for a charging command. Only the evse code is required; every other
 * field defaults to null, or to false for socLimits. Each @Json name maps a property to its
 * PascalCase JSON key.
 */
package com.nordanex.thor.model.bodies.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargingCommandBody(
    @Json(name = "EvseCode")
    val evse: String,
    @Json(name = "PreauthorizationId")
    val preauthorizationId: Long? = null,
    @Json(name = "CouponId")
    val couponId: Long? = null,
    @Json(name = "ChargePointId")
    val chargePointId: Long? = null,
    @Json(name = "ConnectorId")
    val connectorId: Long? = null,
    @Json(name = "EnableLimits")
    val enableLimits: Boolean? = null,
    @Json(name = "EnergyLimits")
    val energyLimits: Int? = null,
    @Json(name = "TimeLimits")
    val timeLimits: Float? = null,
    @Json(name = "SocLimits")
    val socLimits: Boolean = false
)
