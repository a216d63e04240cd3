/*
 * Holds the three required fields of a charging command response, each mapped by @Json to a
 * capitalized JSON key.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargingCommandResponseScheme (
    @Json(name = "ChargingAuthorizationId") val chargingAuthorizationId: Long,
    @Json(name = "ResultCode") val resultCode: Int,
    @Json(name = "ErrorDescription") val errorDescription: String
)
