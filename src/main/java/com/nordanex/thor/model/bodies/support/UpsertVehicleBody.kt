/*
 * Request body that maps a vehicle id, a UserVehicleDetails version and a default flag to Id,
 * Version and IsDefaultVehicle.
 */
package com.nordanex.thor.model.bodies.support

import com.nordanex.thor.model.vehicles.UserVehicleDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * isDefault falls back to true when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class UpsertVehicleBody(
    @Json(name = "Id") val vehicleId: Long,
    @Json(name = "Version") val version: UserVehicleDetails,
    @Json(name = "IsDefaultVehicle") val isDefault: Boolean = true
)
