package com.nordanex.thor.model.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Charging data of the connector an evse code resolves to (api/connectors/{evse}/chargingData),
 * with the ids needed to start charging on it.
 */
@JsonClass(generateAdapter = true)
data class ConnectorFromEvse(
        @Json(name = "EvseId")
        val evseId: Long,
        @Json(name = "ChargePointId")
        val chargePointId: Long,
        @Json(name = "ConnectorId")
        val connectorId: Long,
        @Json(name = "ChargingTypeId")
        val chargingTypeId: Long,
        @Json(name = "LocationId")
        val locationId: Long,
        @Json(name = "NumberOfPhases")
        val numberOfPhases: Long?,
        @Json(name = "OutMaxCurrent")
        val outMaxCurrent: Float?,
        @Json(name = "OutMaxPower")
        val outMaxPower: Double,
        @Json(name = "PaymentRequired")
        val paymentRequired: Boolean,
        @Json(name = "RoamingActorId")
        val roamingActorId: Long?,
        @Json(name = "RoamingPlatformId")
        val roamingPlatformId: Long?
)
