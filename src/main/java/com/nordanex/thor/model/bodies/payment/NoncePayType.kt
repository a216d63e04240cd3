/*
 * Two pay types, each carrying an integer code in value: 1 and 2.
 */
package com.nordanex.thor.model.bodies.payment

enum class NoncePayType(val value: Int) {
    CHARGING(1),
    TOPUP(2)
}
