/*
 * Enum of support ticket states, keyed by ids 1 to 11.
 */
package com.nordanex.thor.model.enums

enum class SupportTicketStatusEnum(val id: Int) {
    NEW_REQUEST(1),
    ACCEPTED_BY_OPERATOR(2),
    MORE_BY_OPERATOR(3),
    MORE_BY_USER(4),
    FINISHED(5),
    SEEN_BY_OPERATOR(6),
    SEEN_BY_USER(7),
    IGNORED_BY_OPERATOR(8),
    RELEASED_FOR_ANOTHER_OPERATOR(9),
    REOPENED_BY_OPERATOR(10),
    SEND_TO_MAINTENANCE_CREW(11);

    companion object {
        /**
         * Matches on id rather than on ordinal, so 5 gives FINISHED; unknown ids, including 0,
         * give NEW_REQUEST.
         */
        fun fromOrdinal(id: Int): SupportTicketStatusEnum {
            for (enum in values()) if (enum.id == id) return enum
            // default (in case of error/wrong number)
            return NEW_REQUEST
        }
    }
}
