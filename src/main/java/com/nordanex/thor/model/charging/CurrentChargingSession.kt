/*
 * Holds the state of the current charging session, with nullable fields for readings that may be
 * absent. isRoaming decides roaming from the roaming platform id alone.
 */
package com.nordanex.thor.model.charging

import com.nordanex.thor.model.ChargingTypeEnum
import org.threeten.bp.ZonedDateTime

data class CurrentChargingSession(
        val energyConsumed: Float?,
        val power: Float?,
        val stateOfCharge: Float?,
        val locationId: Long,
        val locationName: String,
        val sessionId: Long?,
        val evse: String,
        val chargePointId: Long,
        val connectorId: Long,
        val connectorStatusId: Int,
        val maxPower: Float,
        val departureTime: ZonedDateTime,
        val chargingFrom: ZonedDateTime?,
        val chargingType: ChargingTypeEnum,
        val communication: Boolean,
        val roamingPlatformId: Long?
) {

    // Roaming platform 5 only counts as roaming when treatDuskyCloudAsRoaming is set.
    fun isRoaming(treatDuskyCloudAsRoaming: Boolean): Boolean {
        // With roamingPlatformId 7 the result is always true. With 5 it is true only when the flag
        // is set. With null it is false either way.
        return roamingPlatformId != null && (treatDuskyCloudAsRoaming || roamingPlatformId != 5L)
    }
}
