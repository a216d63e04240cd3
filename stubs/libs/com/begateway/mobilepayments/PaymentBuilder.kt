// Stand-in for com.begateway.mobilepayments.PaymentBuilder (bePaid / begateway mobile payments SDK, not
// served by the package registry): collects the checkout settings and builds the PaymentModule that runs it.
package com.begateway.mobilepayments

import android.app.Activity
import android.content.Context

class PaymentBuilder {
    private var endpoint: String = ""
    private var transactionType: TransactionType = TransactionType.PAYMENT
    private var notificationUrl: String? = null
    private var testMode: Boolean = false
    private var listener: OnPaymentResultListener? = null

    fun setEndpoint(endpoint: String): PaymentBuilder = apply { this.endpoint = endpoint }

    fun setTransactionType(transactionType: TransactionType): PaymentBuilder = apply { this.transactionType = transactionType }

    fun setNotificationUrl(notificationUrl: String): PaymentBuilder = apply { this.notificationUrl = notificationUrl }

    fun setTestMode(testMode: Boolean): PaymentBuilder = apply { this.testMode = testMode }

    fun setPaymentResultListener(listener: OnPaymentResultListener): PaymentBuilder = apply { this.listener = listener }

    fun build(context: Context, activity: Activity): PaymentModule =
        PaymentModule(endpoint, transactionType, notificationUrl, testMode, listener)
}
