/*
 * Request body pairing a required card number with an optional validity start time, keyed
 * CardNumber and ValidFrom in JSON.
 */
package com.nordanex.thor.model.bodies.rfid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class ActivateFirstPartyRfidBody(
    @Json(name = "CardNumber")
    val cardNumber: String,
    @Json(name = "ValidFrom")
    val validFrom: ZonedDateTime?
)
