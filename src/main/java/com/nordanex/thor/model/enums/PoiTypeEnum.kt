/*
 * Enum of point-of-interest categories, with ids from 1 to 14 that skip 11.
 */
package com.nordanex.thor.model.enums

enum class PoiTypeEnum(val id: Int) {
    SHOPPING_FOOD(1),
    SPORT(2),
    VEHICLE_SERVICE(3),
    CINEMA(4),
    SHOPPING_CLOTHES(5),
    HOTEL(6),
    RESTAURANT(7),
    FAST_FOOD(8),
    TOILETS(9),
    TOILETS_FOR_DISABLED(10),
    SHOP(12),
    CULTURE(13),
    ENTERTAINMENT(14);

    companion object {
        /**
         * Looks up by ordinal, not id: 12 gives ENTERTAINMENT, whose id is 14, while negatives and
         * numbers of 13 or more give SHOPPING_CLOTHES.
         */
        fun fromOrdinal(id: Int): PoiTypeEnum {
            for (enum in values()) if (enum.ordinal == id) return enum
            // default (in case of error/wrong number)
            return SHOPPING_CLOTHES
        }
    }
}
