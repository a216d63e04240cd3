/*
 * Starts card preauthorization once the user picks a card. The currency from the instance data and
 * the translated description are fetched together, then handed to PreauthorizeWithCardAction.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.R
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import io.reactivex.Single

class CreditCardSelectedAction(val presenter: StartChargingPresenter,
                               val creditCard: PaymentCard) : () -> Unit {

    override fun invoke(){
        val action = PreauthorizeWithCardAction(this)

        // zip emits only after both Singles succeed. If either one fails, the error is only logged
        // and preauthorization never starts.
        presenter.disposableManager.add(
                Single.zip(
                        presenter.instanceDataRepository.getInstanceData(),
                        presenter
                                .localisationService
                                .getTranslation(R.string.charging_preauthorization),
                        InstanceDataTextPairer
                )
                        .subscribe(InstanceDataPairConsumer(action), TimberErrorConsumer)
        )
    }
}
