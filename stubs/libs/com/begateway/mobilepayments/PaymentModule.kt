// Stand-in for com.begateway.mobilepayments.PaymentModule (bePaid / begateway mobile payments SDK, not
// served by the package registry). The real module opens the bePaid card page for the checkout; here no
// page is shown and the checkout is answered as cancelled, so nothing is ever paid.
package com.begateway.mobilepayments

import com.begateway.mobilepayments.model.PaymentResultResponse
import com.begateway.mobilepayments.model.ResponseCode
import org.json.JSONObject

class PaymentModule internal constructor(
    val endpoint: String,
    val transactionType: TransactionType,
    val notificationUrl: String?,
    val testMode: Boolean,
    private val listener: OnPaymentResultListener?
) {
    fun payWithCheckoutJson(checkout: JSONObject) {
        val token = checkout.optJSONObject("checkout")?.optString("token")
        listener?.onPaymentResult(PaymentResultResponse(ResponseCode.CANCELED, token))
    }
}
