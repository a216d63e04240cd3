// Stand-in for the Evo payment SDK's EvoPaymentActivity (the SDK is not in the tree and not served by the package
// registry): its hosted payment page is not opened; it answers at once that the payment was cancelled (unpaid).
package com.norvalia.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * The SDK's hosted payment page (the mobile cashier at the given url). It reports its outcome to the
 * caller through the activity result code: 1 paid, 2 to 5 not paid (see EService.handleResult).
 * Here the page is not opened: it answers at once that the payment was cancelled, so nothing is paid.
 */
class EvoPaymentActivity : Activity() {

    companion object {
        private const val EXTRA_MERCHANT_ID = "merchantId"
        private const val EXTRA_URL = "url"
        private const val EXTRA_AUTH_TOKEN = "authToken"
        private const val EXTRA_ORDER_ID = "orderId"
        private const val EXTRA_TIMEOUT = "sdkTimeoutMillis"

        const val RESULT_PAYMENT_CANCELLED = 3

        fun createIntent(
            context: Context,
            merchantId: String,
            url: String,
            authToken: String,
            orderId: String,
            sdkTimeoutMillis: Long? = null
        ): Intent = Intent(context, EvoPaymentActivity::class.java)
            .putExtra(EXTRA_MERCHANT_ID, merchantId)
            .putExtra(EXTRA_URL, url)
            .putExtra(EXTRA_AUTH_TOKEN, authToken)
            .putExtra(EXTRA_ORDER_ID, orderId)
            .apply { sdkTimeoutMillis?.let { putExtra(EXTRA_TIMEOUT, it) } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_PAYMENT_CANCELLED)
        finish()
    }
}
