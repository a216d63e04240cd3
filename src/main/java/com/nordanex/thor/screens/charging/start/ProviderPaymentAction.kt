/*
 * Runs the payment step for one provider. It first asks the cards manager to load cards and set
 * its data source. For PETROL_PAY it then counts the cards on the main thread and lets
 * CardCountHandler choose the next step. Any other provider publishes a PaymentState straight
 * away. The provider checked is the constructor argument, while the state is always built from
 * presenter.paymentProvider.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.gojuno.koptional.Some
import io.reactivex.android.schedulers.AndroidSchedulers

class ProviderPaymentAction(
    private val presenter: StartChargingPresenter,
    private val provider: PaymentProviderEnum,
    private val prereq: PaymentPrerequisites,
    private val proceedWithDefaultCard: AdHocCardSelection
) : () -> Unit {
    override fun invoke() {
        presenter.paymentCardsManager.get().getCardsAndSetDataSource()

        // Only PETROL_PAY can skip the payment choice, through CardCountHandler's single-card
        // path.
        if (provider == PaymentProviderEnum.PETROL_PAY) {
            presenter.disposableManager += presenter.paymentCardsManager.get()
                .getCardsCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    CardCountHandler(
                        presenter,
                        prereq,
                        proceedWithDefaultCard
                    ),
                    CardCountErrorLogger
                )
        } else {
            // This is the same update CardCountHandler makes when the card count is not one.
            presenter.viewModel.paymentStateUpdated().accept(
                Some(
                    PaymentState.fromPaymentPrerequisites(
                        prereq,
                        presenter.paymentProvider
                    )
                )
            )
        }
    }
}
