/*
 * Moshi-mapped detailed vehicle record that adds range, battery capacity, connector types and
 * AC/DC charging limits to the brand and model. The connector keys are spelled ACconnectorType and
 * DCconnectorType in the JSON.
 */
package com.nordanex.thor.model.vehicles

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Range, capacity, phase count and standards compatibility are non-null, so the generated adapter
 * rejects JSON that lacks them. Each nullable connector or charging field reads as null when it is
 * absent.
 */
@JsonClass(generateAdapter = true)
data class UserVehicleDetails(

    @Json(name = "Id")
    val id: Long,

    @Json(name = "VehicleBrand")
    val vehicleBrand: ShortVehicleBrand,

    @Json(name = "VehicleModel")
    val vehicleModel: VehicleModel,

    @Json(name = "MaximumRange")
    val maximumRange: Int,

    @Json(name = "BatteryCapacity")
    val batteryCapacity: Float,

    @Json(name = "ACconnectorType")
    val acConnectorType: IdWrappingObject?,

    @Json(name = "DCconnectorType")
    val dcConnectorType: IdWrappingObject?,

    @Json(name = "MinChargingCurrentAC")
    val minChargingCurrentAC: Float?,

    @Json(name = "MaxChargingCurrentAC")
    val maxChargingCurrentAC: Float?,

    @Json(name = "NumberOfPhases")
    val numberOfPhases: Int,

    @Json(name = "StandardsCompatibility")
    val standardsCompatibility: StandardsCompatibility,

    @Json(name = "MinChargingPowerDC")
    val minChargingPowerDC: Float?,

    @Json(name = "MaxChargingPowerDC")
    val maxChargingPowerDC: Float?,

    @Json(name = "VoltageDCCharging")
    val voltageDCCharging: Float?
)
