/*
 * Enum of location states, decoded from an integer by its position in the declaration.
 */
package com.nordanex.thor.model.enums

enum class LocationStatus {
    AVAILABLE,
    OCCUPIED,
    FAULTY,
    NO_COMMUNICATION,
    OUT_OF_WORKING_TIME;

    companion object {
        /**
         * Ordinal lookup: 2 gives FAULTY, and any out-of-range number, negatives included, gives
         * NO_COMMUNICATION.
         */
        fun fromOrdinal(id: Int): LocationStatus {
            for (enum in values()) if (enum.ordinal == id) return enum
            // default (in case of error/wrong number)
            return NO_COMMUNICATION
        }
    }
}
