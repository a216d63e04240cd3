package com.norvalia.sdk

import com.google.android.gms.wallet.PaymentDataRequest

/**
 * Receives the outcome of a payment handled by the SDK.
 */
interface NorvaLiaCallback {

    /**
     * Called when the payment is successful
     */
    fun onPaymentSuccessful()

    /**
     * Called when the payment has failed
     */
    fun onPaymentFailed()

    /**
     * Called when the payment is cancelled
     */
    fun onPaymentCancelled()

    /**
     * Called when the outcome of the payment could not be determined
     */
    fun onPaymentUndetermined()

    /**
     * Called when the payment is started
     */
    fun onPaymentStarted()

    /**
     * Called when a Google Pay request has to be started by the host app.
     * @param request request needed to be used when starting a gPay request
     * @param environment environment gPay request should be started in
     */
    fun handleGPayRequest(request: PaymentDataRequest, environment: GooglePayEnvironment)

    /**
     * Session has expired
     */
    fun onSessionExpired() {}

}
