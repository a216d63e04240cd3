/*
 * Takes the ad hoc payment card once it is emitted and hands it to the presenter's credit card
 * selection path.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import io.reactivex.functions.Consumer

class AdHocCardHandler(private val presenter: StartChargingPresenter) : Consumer<PaymentCard> {
    override fun accept(adHocCard: PaymentCard) {
        presenter.onCreditCardSelected(adHocCard)
    }
}
