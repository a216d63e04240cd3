/*
 * Holds a vehicle model's numeric id and optional title, keyed "Id" and "Title".
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleModel(
  @Json(name = "Id") val id: Long, //id vehicle model
  @Json(name = "Title")val title: String?
)
