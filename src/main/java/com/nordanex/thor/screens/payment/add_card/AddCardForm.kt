/*
 * Immutable snapshot of the raw text entered in the add-card fields.
 */
package com.nordanex.thor.screens.payment.add_card

data class AddCardForm(
    val name: String,
    val lastName: String,
    val cardNumber: String,
    val ccv: String,
    val expirationDate: String
)
