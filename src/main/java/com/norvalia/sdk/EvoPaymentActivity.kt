/*
 * Activity extension that builds the payment screen intent from the given session values and
 * starts it for a result under requestCode.
 */
package com.norvalia.sdk

import android.app.Activity

fun Activity.startEvoPaymentActivityForResult(
    requestCode: Int,
    merchantId: String,
    mobileCashierUrl: String,
    token: String,
    myriadFlowId: String,
    timeoutInMs: Long? = null
) {
    startActivityForResult(
        EvoPaymentActivity.createIntent(this, merchantId, mobileCashierUrl, token, myriadFlowId, timeoutInMs),
        requestCode
    )
}
