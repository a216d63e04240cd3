/*
 * Pairs a message text and its attached files with the numeric UserRequestId they belong to, for
 * Moshi serialization.
 */
package com.nordanex.thor.model.bodies.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddTicketMessageBody(
    @Json(name = "UserRequestId") val userRequestId: Long,
    @Json(name = "Message") val message: String,
    @Json(name = "Files") val files: List<AddTicketMessageBodyFile>
    )
