/*
 * Single-field body serialized as Message, with a fixed default text when none is given.
 */
package com.nordanex.thor.model.bodies.rfid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestNewRfidBody(
    @Json(name = "Message")
    val cardNumber: String = "There is no UI for the message."
)
