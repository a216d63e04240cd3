/*
 * Enum of connector states, decoded from an integer by its position in the declaration.
 */
package com.nordanex.thor.model.enums

enum class ConnectorStatus {
    NO_COMMUNICATION,
    UNAVAILABLE,
    IN_FAULT,
    AVAILABLE,
    RESERVED,
    OCCUPIED,
    FINISHING,
    OUT_OF_WORKING_TIME,
    NEW_NOT_CONNECTED,
    PREPARING,
    SUSPENDED_EVSE,
    SUSPENDED_EV;

    companion object {
        /**
         * Matches on ordinal, so 3 gives AVAILABLE; reordering or inserting constants changes
         * every mapping, and out-of-range numbers give NO_COMMUNICATION.
         */
        fun fromOrdinal(id: Int): ConnectorStatus {
            for (enum in values()) if (enum.ordinal == id) return enum
            // default (in case of error/wrong number)
            return NO_COMMUNICATION
        }
    }
}
