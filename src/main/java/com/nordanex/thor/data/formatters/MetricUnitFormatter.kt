/*
 * Renders distance, power and capacity with metric unit suffixes, choosing decimal or whole-number
 * output by magnitude.
 */
package com.nordanex.thor.data.formatters

class MetricUnitFormatter : UnitFormatter {

    override val powerUnit = "kW"
    override val capacityUnit = "kWh"
    override val distanceUnit = "m"
    override val longDistanceUnit = "km"

    override fun distanceToString(meters: Float): String = when {
        meters < 1000f -> "${meters.toInt()} $distanceUnit"
        // From 1000 up to 10000 m, kilometres get one decimal (2345 gives "2.3 km"); above that
        // they are truncated (12900 gives "12 km").
        meters < 10000 -> "${"%.1f".format(meters / 1000f)} k$distanceUnit"
        else -> "${(meters / 1000f).toInt()} k$distanceUnit"
    }

    override fun powerToString(power: Float?) = when {
        power == null -> ""
        power == 0f -> "${"%.1f".format(0f)} $powerUnit"
        // Below 100 one decimal is kept; from 100 up it is truncated, so 150.9 gives "150 kW".
        power < 100 -> "${"%.1f".format(power)} $powerUnit"
        else -> "${power.toInt()} $powerUnit"
    }

    override fun capacityToString(capacity: Float): String = "${"%.1f".format(capacity)} $capacityUnit"
}
