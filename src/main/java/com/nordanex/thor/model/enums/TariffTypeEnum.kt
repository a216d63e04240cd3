/*
 * Maps integer codes to kinds of tariff fee, with a lookup that never returns null.
 */
package com.nordanex.thor.model.enums

enum class TariffTypeEnum(val id: Int) {
    RESERVATION_FEE(1),
    ACCESS_FEE(2),
    PARKING_TIME_FEE_HOUR(3),
    MAX_POWER_FEE(4),
    CONSUMED_ENERGY_FEE(5),
    CHARGING_TIME_FEE_HOUR(6),
    PARKING_TIME_FEE_MIN(7),
    CHARGING_TIME_FEE_MIN(8),
    UNEXECUTED_RESERVATION_FEE(9),
    MONTHLY_SUBSCRIPTION(10),
    RFID_CARD_COST(11),
    UNKNOWN(999);

    companion object {

        fun fromId(id: Int): TariffTypeEnum {
            for (tariffType in TariffTypeEnum.values()) {
                if (tariffType.id == id) {
                    return tariffType
                }
            }
            // Any code with no match, for example 0 or 12, falls back to UNKNOWN, which also
            // answers the code 999.
            return UNKNOWN
        }
    }
}
