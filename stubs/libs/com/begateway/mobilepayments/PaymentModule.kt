// Stand-in for com.begateway.mobilepayments.PaymentModule (bePaid / begateway mobile payments SDK, not served by the
// package registry). The real module opens the bePaid card page for the checkout; the card the user enters there is
// charged by bePaid, which notifies the merchant's back end at the notification URL. Here no page is shown: the
// "user" enters bePaid's test card 4200 0000 0000 0000, and the notification goes to the stand-in back end, which
// answers whether the payment went through (refused, so the checkout is answered as cancelled, until a test sets
// payments paid).
package com.begateway.mobilepayments

import android.os.Handler
import android.os.Looper
import com.begateway.mobilepayments.model.PaymentResultResponse
import com.begateway.mobilepayments.model.ResponseCode
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

class PaymentModule internal constructor(
    val endpoint: String,
    val transactionType: TransactionType,
    val notificationUrl: String?,
    val testMode: Boolean,
    private val listener: OnPaymentResultListener?
) {
    fun payWithCheckoutJson(checkout: JSONObject) {
        val token = checkout.optJSONObject("checkout")?.optString("token")
        Thread {
            val notification = JSONObject().put("transaction", JSONObject().put("tracking_id", token).put("status", "successful")
                .put("type", transactionType.name.lowercase()).put("credit_card", JSONObject().put("last_4", "0000").put("brand", "visa")))
            val paid = notificationUrl != null && runCatching {
                val c = URL(notificationUrl).openConnection() as HttpURLConnection
                c.requestMethod = "POST"
                c.doOutput = true
                c.setRequestProperty("Content-Type", "application/json")
                c.outputStream.use { it.write(notification.toString().toByteArray()) }
                (c.responseCode == 200).also { c.disconnect() }
            }.getOrDefault(false)
            Handler(Looper.getMainLooper()).post {
                listener?.onPaymentResult(PaymentResultResponse(if (paid) ResponseCode.SUCCESS else ResponseCode.CANCELED, token))
            }
        }.start()
    }
}
