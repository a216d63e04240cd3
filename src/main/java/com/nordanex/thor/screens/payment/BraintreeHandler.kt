/*
 * Builds a Drop-in payment request from a PaymentState: the client token and 3-D Secure flag come
 * straight from the state, and a 3-D Secure request with amount, email and billing address is
 * attached. The class has no fields, so calls share no state.
 */
package com.nordanex.thor.screens.payment

import com.braintreepayments.api.dropin.DropInRequest
import com.braintreepayments.api.models.ThreeDSecurePostalAddress
import com.braintreepayments.api.models.ThreeDSecureRequest
import com.nordanex.thor.screens.charging.start.PaymentState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BraintreeHandler @Inject constructor() {

    fun getBraintreeRequest(paymentState: PaymentState): DropInRequest {
        val request = DropInRequest()
            .vaultManager(true)
            .requestThreeDSecureVerification(paymentState.requireSecurityCheckup)
            .clientToken(paymentState.token)
        // The 3-D Secure request is attached even when requireSecurityCheckup is false; the flag
        // set above decides whether verification is requested.
        request.threeDSecureRequest(getDSecureRequest(paymentState))

        return request
    }

    /**
     * The street address joins house number and street with one space, so 12 and Main give "12
     * Main".
     */
    private fun getThreeDSecurePostalAddress(paymentState: PaymentState) = ThreeDSecurePostalAddress()
        .givenName(paymentState.name.replace("\\P{Print}", ""))
        .surname(paymentState.surname.replace("\\P{Print}", ""))
        .phoneNumber(paymentState.phone)
        .streetAddress("${paymentState.houseNumber} ${paymentState.street}")
        .countryCodeAlpha2(paymentState.countryCode)
        .postalCode(paymentState.postNumber)
        .locality(paymentState.city)

    /**
     * The amount is sent as its toString text, and "2" asks for 3-D Secure version 2.
     */
    private fun getDSecureRequest(paymentState: PaymentState) = ThreeDSecureRequest()
        .amount(paymentState.amount.toString())
        .email(paymentState.email)
        .billingAddress(getThreeDSecurePostalAddress(paymentState))
        .versionRequested("2")
}
