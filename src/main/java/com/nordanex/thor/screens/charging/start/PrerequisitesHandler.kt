/*
 * Hands received payment prerequisites to the presenter's provider-specific payment handling,
 * along with its current payment provider.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import io.reactivex.functions.Consumer

class PrerequisitesHandler(private val presenter: StartChargingPresenter) : Consumer<PaymentPrerequisites> {
    override fun accept(it: PaymentPrerequisites) {
        presenter.handlePaymentForProvider(presenter.paymentProvider, it)
    }
}
