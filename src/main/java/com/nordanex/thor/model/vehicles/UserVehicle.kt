/*
 * Moshi-mapped vehicle record whose JSON keys are capitalized.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing IsDefaultVehicle reads as null, while any other missing key makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class UserVehicle(
    @Json(name = "Id")
    val id: Long,

    @Json(name = "VehicleBrand")
    val vehicleBrand: ShortVehicleBrand,

    @Json(name = "VehicleModel")
    val vehicleModel: VehicleModel,

    @Json(name = "IsDefaultVehicle")
    val isDefaultVehicle: Boolean?
)
