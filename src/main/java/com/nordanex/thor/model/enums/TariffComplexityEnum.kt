/*
 * Maps integer codes to three tariff complexity levels; fromId finds the level by a linear scan of
 * the values.
 */
package com.nordanex.thor.model.enums

enum class TariffComplexityEnum(val id: Int) {
    SIMPLE(0), NORMAL(1), COMPLEX(2);

    companion object {
        /**
         * Codes outside 0 to 2, such as 3 or -1, give null, so callers must handle a missing
         * level.
         */
        fun fromId(id: Int): TariffComplexityEnum? {
            for (tariffType in TariffComplexityEnum.values()) {
                if (tariffType.id == id) {
                    return tariffType
                }
            }
            return null
        }
    }
}
