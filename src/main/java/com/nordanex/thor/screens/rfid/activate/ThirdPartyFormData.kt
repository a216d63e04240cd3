/*
 * Raw third-party form input, which the view model validates into form state.
 */
package com.nordanex.thor.screens.rfid.activate

data class ThirdPartyFormData(
    val cardNumber: String,
    val issuerName: String,
    val connectorId: String,
)
