/*
 * Holds a roaming stop response: an error description and an integer result code, both non-null,
 * so the adapter requires both keys.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoamingStopResponseScheme(
    /** Error description */
    @Json(name = "ErrorDescription")
    val errorDescription: String,

    /** Result Code */
    @Json(name = "ResultCode")
    val resultCode: Int
)
