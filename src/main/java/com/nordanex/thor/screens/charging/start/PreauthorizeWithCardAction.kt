/*
 * Sends the card preauthorization request and routes its outcome. Subscribing sets the screen
 * state to PAYMENT_SELECTED, and the first emitted payment state is taken. The repository call is
 * then made with the presenter's connector, charge point and payment provider and the selected
 * card's id. A successful result starts charging with the returned preauthorization id, and a
 * failed one shows its error message in a snackbar. The subscription is owned by the presenter's
 * disposableManager.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.main.SnackbarPropsString
import com.nordanex.thor.model.enums.PurchaseTypeEnum

class PreauthorizeWithCardAction(private val action: CreditCardSelectedAction)
    : (String, String) -> Unit {

    override fun invoke(currency: String, description: String) {
        action.presenter.disposableManager.add(
                action.presenter
                        .viewModel
                        .paymentState()
                        .doOnSubscribe {
                            action.presenter
                                    .viewModel
                                    .stateUpdated()
                                    .accept(StartChargingStateEnum.PAYMENT_SELECTED)
                        }
                        .firstOrError()
                        .flatMap {
                            action.presenter
                                    .paymentRepository
                                    .preauthorizeWithNonce(
                                            action.presenter.dataObj.connectorId,
                                            action.presenter.dataObj.chargePointId,
                                            "",
                                            description,
                                            action.presenter.paymentProvider,
                                            action.creditCard.id.toInt(),
                                            PurchaseTypeEnum.PAY_AS_YOU_GO,
                                            currency
                                    )
                        }
                        .subscribe(
                                {
                                    res ->

                                    if (res.isSuccess) {
                                        action.presenter.startCharging(res.data?.preauthorizationId)
                                    } else {
                                        action.presenter
                                                .activityViewModel
                                                .onSnackbar()
                                                .accept(SnackbarPropsString(res.error?.message))
                                    }
                                },
                                TimberErrorConsumer
                        )
        )
    }
}
