/*
 * Names a payment provider with two optional back-end URIs; unsupported() builds an UNSUPPORTED
 * one with both URIs null.
 */
package com.nordanex.thor.model.payment

import com.nordanex.thor.model.enums.PaymentProviderEnum

data class PaymentProvider(
    val provider: PaymentProviderEnum,
    val primaryBackEndUri: String?,
    val secondaryBackEndUri: String?
) {
    companion object {
        fun unsupported() = PaymentProvider(PaymentProviderEnum.UNSUPPORTED, null, null)
    }
}
