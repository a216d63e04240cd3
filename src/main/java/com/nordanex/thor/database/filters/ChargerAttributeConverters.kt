/*
 * Room type converters that store FilterTypeEnum and ChargerAttributeFilter as their ordinals and
 * map stored ordinals back to enum values.
 */
package com.nordanex.thor.database.filters

import androidx.room.TypeConverter

class ChargerAttributeConverters {
    @TypeConverter
    fun toInteger(filterType: FilterTypeEnum): Int {
        return filterType.ordinal
    }

    @TypeConverter
    fun toString(filterType: FilterTypeEnum): String {
        return filterType.ordinal.toString()
    }

    @TypeConverter
    fun toFilterEnum(ordinal: Int): FilterTypeEnum {
        // Ordinals follow declaration order, so reordering enum entries changes the meaning of
        // stored rows. An out-of-range ordinal throws ArrayIndexOutOfBoundsException.
        return FilterTypeEnum.values()[ordinal]
    }

    @TypeConverter
    fun toInteger(filterAttribute: ChargerAttributeFilter): Int {
        return filterAttribute.ordinal
    }

    @TypeConverter
    fun toChargerAttributeFilter(ordinal: Int): ChargerAttributeFilter {
        return ChargerAttributeFilter.values()[ordinal]
    }
}
