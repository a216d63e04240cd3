/*
 * Charging kinds with codes 1 to 3.
 */
package com.nordanex.thor.model

enum class ChargingTypeEnum(val chargingType: Int) {
    AC(1),
    DC(2),
    WIRELESS(3);

    companion object {
        /**
         * Looks a value up by its position: 2 gives DC, and codes outside 1–3 throw.
         */
        fun fromValue(id: Int): ChargingTypeEnum {
            return ChargingTypeEnum.values()[id - 1]
        }
    }
}
