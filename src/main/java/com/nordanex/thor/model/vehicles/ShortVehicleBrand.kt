/*
 * Brand id and title, read from the JSON keys "Id" and "Title" via Moshi.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShortVehicleBrand (
    @Json(name = "Id") val id : Int,
    @Json(name = "Title") val title: String
)
