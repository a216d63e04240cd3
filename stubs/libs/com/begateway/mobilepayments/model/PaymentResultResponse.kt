// Stand-in for com.begateway.mobilepayments.model.PaymentResultResponse (bePaid / begateway mobile payments
// SDK, not served by the package registry): the outcome of a checkout and the token it was for.
package com.begateway.mobilepayments.model

data class PaymentResultResponse(
    val status: ResponseCode,
    val tokenCheckout: String? = null
)
