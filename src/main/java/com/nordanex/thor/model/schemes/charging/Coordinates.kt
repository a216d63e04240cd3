/*
 * Holds a GPS latitude and longitude, each nullable, mapped from the "GPSLatitude" and
 * "GPSLongitude" keys.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Coordinates(
    @Json(name = "GPSLatitude")
    val gPSLatitude: Double?,
    @Json(name = "GPSLongitude")
    val gPSLongitude: Double?
)
