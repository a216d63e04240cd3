package com.nordanex.thor.database.filters

/**
 * Persisted by ordinal, so keep this order fixed.
 */
enum class FilterTypeEnum {
    CONNECTOR_TYPE, // Connector type filter
    POI_TYPE, // POI Type filter
    CHARGER_ATTR, // Charger Attributes such as unavailable, Roaming ...
    MIN_POWER // Minimum power of charging station
}
