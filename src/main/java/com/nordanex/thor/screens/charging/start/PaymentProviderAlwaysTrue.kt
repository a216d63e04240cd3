/*
 * Maps any payment provider to true, whichever provider it is.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.payment.PaymentProvider
import io.reactivex.functions.Function

object PaymentProviderAlwaysTrue : Function<PaymentProvider, Boolean> {
    override fun apply(it: PaymentProvider): Boolean = true
}
