/*
 * JSON shape with one optional Id key; an absent or null Id stays null.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoiceChargingSession(
    @Json(name = "Id") val id: Long?
)
