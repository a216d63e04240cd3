/*
 * Records a ticket's operator and time; the OperatorName key is read into author and Time into
 * date.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class TicketMetadataScheme(
        @Json(name = "OperatorName") val author: String,
        @Json(name = "Time") val date: ZonedDateTime
)
