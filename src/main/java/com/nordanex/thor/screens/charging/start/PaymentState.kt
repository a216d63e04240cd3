/*
 * Holds everything a payment step needs as one immutable value: token, amount, provider, billing
 * contact and address, the security check flag, merchant display data and a web payment link. The
 * companion factory builds it from PaymentPrerequisites plus the chosen provider.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites

data class PaymentState(
    val token: String?,
    val amount: Double,
    val provider: PaymentProviderEnum,
    val name: String,
    val surname: String,
    val street: String,
    val houseNumber: String,
    val city: String,
    val countryCode: String,
    val postNumber: String,
    val email: String,
    val phone: String,
    val requireSecurityCheckup: Boolean,
    val merchant: String?,
    val merchantLogoUri: String?,
    val webPaymentUri: String?,
) {
    companion object {
        /**
         * Arguments are passed by position, so their order must match the constructor. For
         * example, firstName fills name, streetName fills street and secure3dEnabled fills
         * requireSecurityCheckup.
         */
        fun fromPaymentPrerequisites(
            prerequisites: PaymentPrerequisites,
            provider: PaymentProviderEnum
        ) =
            PaymentState(
                prerequisites.clientToken,
                prerequisites.amount,
                provider,
                prerequisites.firstName,
                prerequisites.lastName,
                prerequisites.streetName,
                prerequisites.houseNumber,
                prerequisites.cityName,
                prerequisites.countryCode,
                prerequisites.postNumber,
                prerequisites.email,
                prerequisites.phone,
                prerequisites.secure3dEnabled,
                prerequisites.merchant,
                prerequisites.merchantLogoUri,
                prerequisites.webPaymentUri

            )
    }
}
