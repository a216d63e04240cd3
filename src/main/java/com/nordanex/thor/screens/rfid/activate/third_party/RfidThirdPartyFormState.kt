/*
 * Holds a third-party RFID form's three text fields, each with an error code where -1 means no
 * error.
 */
package com.nordanex.thor.screens.rfid.activate.third_party

data class RfidThirdPartyFormState(
    /**
     * Data
     */
    val rfidCardNumber: String,
    /**
     * Error
     */
    val rfidCardNumberError: Int = -1,

    /**
     * Data
     */
    val rfidIssuerName: String,
    /**
     * Error
     */
    val rfidIssuerNameError: Int = -1,

    /**
     * Data
     */
    val rfidConnectorId: String,
    /**
     * Error
     */
    val rfidConnectorIdError: Int = -1,

    /**
     * Flags
     */
    val submitted: Boolean = false,
) {
    fun isValid(): Boolean {
        // True only once submitted and all three codes are -1; any other value, including 0,
        // fails.
        return rfidCardNumberError == -1 &&
                rfidIssuerNameError == -1 &&
                rfidConnectorIdError == -1 &&
                submitted
    }
}
