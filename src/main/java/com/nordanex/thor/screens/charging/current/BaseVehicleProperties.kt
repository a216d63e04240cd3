/*
 * Holds a vehicle's range, battery capacity and a power limit for each charging type, storing any
 * absent limit as Float.MAX_VALUE; getMaxPower returns the limit for the charging type it is
 * given.
 */
package com.nordanex.thor.screens.charging.current

import com.nordanex.thor.model.ChargingTypeEnum

/**
 * maxAc has no default in this primary constructor, so callers must pass it explicitly, while the
 * nullable overload below fills in all three limits.
 */
data class BaseVehicleProperties(
    val range: Int,
    val batteryCapacity: Float,
    val maxAc: Float,
    val maxDc: Float = Float.MAX_VALUE,
    val maxWireless: Float = Float.MAX_VALUE
) {
    // Missing power limits mean no limit
    constructor(
        range: Int,
        batteryCapacity: Float,
        maxAc: Float?,
        maxDc: Float?,
        maxWireless: Float?
    ) : this(
        range,
        batteryCapacity,
        maxAc ?: Float.MAX_VALUE,
        maxDc ?: Float.MAX_VALUE,
        maxWireless ?: Float.MAX_VALUE
    )

    /**
     * The when is an expression without else, so adding a ChargingTypeEnum value breaks
     * compilation until it is mapped here.
     */
    fun getMaxPower(chargingTypeEnum: ChargingTypeEnum) = when (chargingTypeEnum) {
        ChargingTypeEnum.AC -> maxAc
        ChargingTypeEnum.DC -> maxDc
        ChargingTypeEnum.WIRELESS -> maxWireless
    }

    companion object {
        /**
         * The getter builds a new instance on every access, with no power limit for any charging
         * type.
         */
        val default
            get() = BaseVehicleProperties(
                160,
                40f,
                Float.MAX_VALUE,
                Float.MAX_VALUE,
                Float.MAX_VALUE
            )
    }
}
