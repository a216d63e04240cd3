/*
 * Fetches the ad hoc card from the payment cards manager, delivers it on the main thread to
 * AdHocCardHandler, and logs any failure.
 */
package com.nordanex.thor.screens.charging.start

import io.reactivex.android.schedulers.AndroidSchedulers

class AdHocCardSelection(private val presenter: StartChargingPresenter) : () -> Unit {
    override fun invoke() {
        // Adding the subscription to the presenter's disposable manager lets it be disposed
        // together with the presenter's other subscriptions.
        presenter.disposableManager.add(
            presenter.paymentCardsManager.get().getAdHocCard()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    AdHocCardHandler(presenter),
                    AdHocCardErrorLogger
                )
        )
    }
}
