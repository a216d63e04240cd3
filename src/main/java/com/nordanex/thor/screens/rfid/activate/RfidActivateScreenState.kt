/*
 * Screen configuration flags; the date-required flag makes first-party validation reject a missing
 * date.
 */
package com.nordanex.thor.screens.rfid.activate

data class RfidActivateScreenState(
    val compatibleCardsLinkEnabled: Boolean,
    val primaryActivationEnabled: Boolean,
    val thirdPartyActivationEnabled: Boolean,
    val primaryActivationValidFromDateRequired: Boolean,
)
