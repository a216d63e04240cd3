/*
 * Uses the number of stored cards to choose between showing the payment state and going straight
 * to the ad hoc card.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.gojuno.koptional.Some
import io.reactivex.functions.Consumer

class CardCountHandler(
    private val presenter: StartChargingPresenter,
    private val prereq: PaymentPrerequisites,
    private val proceedWithDefaultCard: AdHocCardSelection
) : Consumer<Int> {
    override fun accept(integer: Int?) {
        // A count of exactly 1 calls proceedWithDefaultCard, but 0, 2 or more, or null publish a
        // PaymentState built from the prerequisites.
        if (integer == null || integer != 1) {
            presenter.viewModel.paymentStateUpdated().accept(
                Some(
                    PaymentState.fromPaymentPrerequisites(
                        prereq,
                        presenter.paymentProvider
                    )
                )
            )
        } else {
            proceedWithDefaultCard()
        }
    }
}
