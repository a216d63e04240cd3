/*
 * Holds four charging readings under capitalised JSON keys. Each reading is nullable, so an absent
 * or null value decodes to null instead of failing.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentChargingMeasurementsScheme(
    @param:Json(name = "ActiveEnergyConsumed") val activeEnergyConsumed: Float?,
    @param:Json(name = "ActiveEnergyProduced") val activeEnergyProduced: Float?,
    @param:Json(name = "StateOfCharge") val stateOfCharge: Float?,
    @param:Json(name = "Power") val power: Float?
)
