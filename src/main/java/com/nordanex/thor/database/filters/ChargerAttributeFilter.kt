package com.nordanex.thor.database.filters

/**
 * The stored ordinal follows this order, so append new constants only at the end.
 */
enum class ChargerAttributeFilter {
    ROAMING, // FILTER 1: Roaming EVSE
    PAYABLE, // FILTER 2: Payable EVSE
    UNAVAILABLE // FILTER 3: Unavailable EVSE
}
