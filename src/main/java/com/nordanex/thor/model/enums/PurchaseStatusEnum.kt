/*
 * Enum of purchase states, with ids 1, 2 and 4 and none for 3.
 */
package com.nordanex.thor.model.enums

enum class PurchaseStatusEnum(val id: Int) {
    UNKNOWN(1),
    ERROR(2),
    SUCCESS(4);
}
