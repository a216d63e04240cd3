/*
 * Card registration returns a token, mask and scheme; the secure step returns an authorization
 * flag, two preauthorization ids and a message.
 */
package com.nordanex.thor.screens.payment.payurussia

/**
 * Target controller of PayuRussiaController; gets the values read from the result page's URL.
 */
interface PayuRussiaResultListener {
    fun onPayuRussiaResult(token: String, cardMask: String, cardScheme: String)
    fun onPayuRussiaSecure3dResult(
        isAuthorized: Boolean,
        preauthorizationId: String,
        preauthorizationProviderId: String,
        resultMessage: String
    )
}
