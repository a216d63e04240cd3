/*
 * Per-field pass/fail flags that the view model derives from an AddCardForm.
 */
package com.nordanex.thor.screens.payment.add_card

data class AddCardFormValidationStatus(
    val isNameValid: Boolean,
    val isLastNameValid: Boolean,
    val isCardNumberValid: Boolean,
    val isCcvValid: Boolean,
    val isExpirationDateValid: Boolean
)
