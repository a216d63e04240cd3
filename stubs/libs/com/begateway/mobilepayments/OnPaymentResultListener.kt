// Stand-in for com.begateway.mobilepayments.OnPaymentResultListener (bePaid / begateway mobile payments SDK,
// not served by the package registry): receives the outcome of a checkout started by PaymentModule.
package com.begateway.mobilepayments

import com.begateway.mobilepayments.model.PaymentResultResponse

interface OnPaymentResultListener {
    fun onPaymentResult(paymentResult: PaymentResultResponse?)
}
