/*
 * Holds one first-party card submission: the card number and an optional date.
 */
package com.nordanex.thor.screens.rfid.activate

import org.threeten.bp.ZonedDateTime

data class FirstPartyFormData(
    val cardNumber: String,
    val date: ZonedDateTime?,
)
