/*
 * Models vehicle details that Moshi decodes from JSON with capitalized keys, and converts them
 * into UserVehicleDetails. Decoding has to succeed first. toUserVehicleDetails then passes each
 * kept field on under the same name, including nested values such as the brand, model and
 * connector wrappers.
 */
package com.nordanex.thor.model.vehicles

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleDetails(
    @Json(name = "Id") val id: Long,
    @Json(name = "Title") val title: String,
    @Json(name = "VehicleBrand") val vehicleBrand: ShortVehicleBrand,
    @Json(name = "VehicleModel") val vehicleModel: VehicleModel,
    @Json(name = "YearFrom") val yearFrom: Int,
    @Json(name = "MaximumRange") val maximumRange: Int,
    @Json(name = "BatteryCapacity") val batteryCapacity: Float,
    @Json(name = "ACconnectorType") val acConnectorType: IdWrappingObject?,
    @Json(name = "MinChargingCurrentAC") val minChargingCurrentAC: Float?,
    @Json(name = "MaxChargingCurrentAC") val maxChargingCurrentAC: Float?,
    @Json(name = "NumberOfPhases") val numberOfPhases: Int,
    @Json(name = "StandardsCompatibility") val standardsCompatibility: StandardsCompatibility,
    @Json(name = "DCconnectorType") val dcConnectorType: IdWrappingObject?,
    @Json(name = "MinChargingPowerDC") val minChargingPowerDC: Float?,
    @Json(name = "MaxChargingPowerDC") val maxChargingPowerDC: Float?,
    @Json(name = "VoltageDCCharging") val voltageDCCharging: Float?,
    @Json(name = "YearTo") val yearTo: Int?
) {

    /**
     * The AC min/max values are charging currents, in amperes. Title, yearFrom and yearTo are not
     * carried over.
     */
    fun toUserVehicleDetails() = UserVehicleDetails(
        id = id,
        vehicleBrand = vehicleBrand,
        vehicleModel = vehicleModel,
        maximumRange = maximumRange,
        batteryCapacity = batteryCapacity,
        acConnectorType = acConnectorType,
        dcConnectorType = dcConnectorType,
        minChargingCurrentAC = minChargingCurrentAC,
        maxChargingCurrentAC = maxChargingCurrentAC,
        numberOfPhases = numberOfPhases,
        standardsCompatibility = standardsCompatibility,
        minChargingPowerDC = minChargingPowerDC,
        maxChargingPowerDC = maxChargingPowerDC,
        voltageDCCharging = voltageDCCharging
    )
}
