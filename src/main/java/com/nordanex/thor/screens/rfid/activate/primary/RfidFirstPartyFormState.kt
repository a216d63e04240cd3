/*
 * Holds the RFID form's card number and valid-from date, each with a string-resource error id. -1
 * means no error, and isValid needs both to be -1.
 */
package com.nordanex.thor.screens.rfid.activate.primary

import androidx.annotation.StringRes
import org.threeten.bp.ZonedDateTime

data class RfidFirstPartyFormState(
    val rfidCardNumber: String,
    @StringRes val rfidCardNumberError: Int = -1,
    val rfidFromDate: ZonedDateTime?,
    @StringRes val rfidFromDateError: Int = -1
) {

    fun isValid(): Boolean = rfidCardNumberError == -1
            && rfidFromDateError == -1
}
