/*
 * Enum of payment providers, keyed by a Long provider id.
 */
package com.nordanex.thor.model.enums

enum class PaymentProviderEnum(val providerId: Long) {
    BRAINTREE(2),
    PAYURUSSIA(4),
    CARDCOM(7),
    BEPAID(8),
    ESERVICE(9),
    WEBPAY(12),
    PETROL_PAY(13),
    UNSUPPORTED(-1);

    companion object {
        /**
         * Unmatched ids, such as 3, fall back to UNSUPPORTED; -1 also matches UNSUPPORTED
         * directly.
         */
        fun fromValue(id: Long) = values().find { it.providerId == id } ?: UNSUPPORTED
    }
}
