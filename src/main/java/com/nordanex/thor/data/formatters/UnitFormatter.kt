/*
 * Contract for unit-aware formatting: unit labels plus string renderers for distance in metres,
 * nullable power and capacity.
 */
package com.nordanex.thor.data.formatters

interface UnitFormatter {
    val powerUnit: String
    val capacityUnit: String
    val distanceUnit: String
    val longDistanceUnit: String

    fun distanceToString(meters: Float): String
    fun powerToString(power: Float?): String
    fun capacityToString(capacity: Float): String
}
