/*
 * Holds one user vehicle entry: its integer Id, its vehicle details under the JSON key "Version",
 * and whether it is the default vehicle.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserVehicleDetailsResponse(@Json(name = "Id") val id: Int,
                                      @Json(name = "Version") val version: UserVehicleDetails,
                                      @Json(name = "IsDefaultVehicle") val isDefaultVehicle: Boolean
)
