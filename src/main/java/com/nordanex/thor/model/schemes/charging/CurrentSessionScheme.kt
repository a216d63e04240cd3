/*
 * Turns the charging-session JSON, read by Moshi from PascalCase keys, into the app's
 * CurrentChargingSession model through toModel. Nullable parts such as the charging session and
 * roaming actor carry nulls through to the model.
 */
package com.nordanex.thor.model.schemes.charging

import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class CurrentSessionScheme(
    @Json(name = "Location") val location: CurrentChargingLocationScheme,
    @Json(name = "ChargePoint") val chargePoint: CurrentSessionChargePointScheme,
    @Json(name = "Evse") val evse: CurrentChargingEvseScheme,
    @Json(name = "Connector") val connector: CurrentChargingConnectorScheme,
    @Json(name = "NoCommunication") val noCommunication: Boolean,
    @Json(name = "LastCommunicationTime") val lastCommunicationTime: ZonedDateTime?,
    @Json(name = "LastStatusChangeTime") val lastStatusChangeTime: ZonedDateTime?,
    @Json(name = "LastRemoteCommandTime") val lastRemoteCommandTime: ZonedDateTime?,
    @Json(name = "Measurements") val measurements: CurrentChargingMeasurementsScheme,
    @Json(name = "ChargingSession") val chargingSession: CurrentChargingSessionScheme?,
    @Json(name = "PlannedDepartureTime") val plannedDepartureTime: ZonedDateTime?,
    @Json(name = "RoamingActor") val roamingActor: RoamingActorScheme?
) {

    /**
     * When no departure time is planned, the default is two hours after each call, so repeated
     * calls give different values. The communication flag is the inverse of NoCommunication.
     */
    fun toModel() = CurrentChargingSession(energyConsumed = measurements.activeEnergyConsumed,
        power = measurements.power,
        stateOfCharge = measurements.stateOfCharge,
        locationId = location.id,
        locationName = location.friendlyName,
        sessionId = chargingSession?.id,
        evse = if (isRoaming()) {
            // A roaming actor with an id and a null platform still counts as roaming. Otherwise
            // codes CP1, 2 and A combine to "CP1-2-A".
            evse.friendlyCode
        } else "${chargePoint.friendlyCode}-${evse.friendlyCode}-${connector.code}",
        chargePointId = chargePoint.id,
        connectorId = connector.id,
        connectorStatusId = connector.status.id,
        maxPower = evse.maxPower,
        departureTime = plannedDepartureTime ?: ZonedDateTime.now().plusHours(2),
        chargingFrom = chargingSession?.chargingFrom,
        chargingType = ChargingTypeEnum.fromValue(connector.type.chargingType.Id),
        communication = noCommunication.not(),
        roamingPlatformId = roamingActor?.roamingPlatform?.id)

    // A roaming actor on platform 5 is not treated as roaming
    private fun isRoaming() = roamingActor?.id != null && roamingActor.roamingPlatform?.id != 5L

}
