/*
 * Carries a charging session's Id and ChargingFrom start time as read from JSON, and maps it to
 * the app's TicketSession model.
 */
package com.nordanex.thor.model.schemes.support

import com.nordanex.thor.model.support.TicketSession
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class TicketChargingSessionScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "ChargingFrom") val chargingFrom:ZonedDateTime,
) {
    fun toModel(): TicketSession {
        return TicketSession(id, chargingFrom)
    }
}
