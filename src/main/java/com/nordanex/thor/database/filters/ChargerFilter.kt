/*
 * Pairs a filter kind with an integer value and uses ChargerAttributeConverters for the enum.
 */
package com.nordanex.thor.database.filters

import androidx.room.TypeConverters

@TypeConverters(com.nordanex.thor.database.filters.ChargerAttributeConverters::class)
data class ChargerFilter (
    var filterValue: Int,
    var filterType: FilterTypeEnum
)
