/*
 * Pairs a session id with the zoned time that charging runs from.
 */
package com.nordanex.thor.model.support

import org.threeten.bp.ZonedDateTime

data class TicketSession(
    val id: Long,
    val chargingFrom: ZonedDateTime
)
