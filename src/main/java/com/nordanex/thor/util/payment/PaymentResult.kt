/*
 * Carries a payment outcome and, when known, the order id it belongs to.
 */
package com.nordanex.thor.util.payment

data class PaymentResult(
    val wasSuccessful: Boolean,
    val orderId: String?,
)
