/*
 * Reacts to the paired instance data and PoiOffer result. A successful result with data is shown,
 * and a timer then moves to current charging after the configured number of seconds. Any other
 * result moves there at once. The timer's disposable is stored on the presenter and also
 * registered with its disposable manager.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.charging.PoiOffer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import kotlin.Pair

class PoiOfferResultHandler(private val presenter: StartChargingPresenter) :
    Consumer<Pair<InstanceData, Result<PoiOffer>>> {
    override fun accept(it: Pair<InstanceData, Result<PoiOffer>>) {
        val (data, offerResult) = it
        // Both conditions are needed: a success with null data goes down the else path just like a
        // failure.
        if (offerResult.isSuccess && offerResult.data != null) {
            presenter.viewModel.poiOfferUpdated().accept(offerResult.data)

            // The delay comes from the instance data, so a value of 10 calls PoiOfferTimerTick on
            // the main thread ten seconds later.
            presenter.closePoiOfferTimer = Single.timer(
                data.startChargingPoiOfferCloseTimeSeconds.toLong(),
                TimeUnit.SECONDS
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    PoiOfferTimerTick(presenter),
                    PoiOfferTimerErrorLogger
                )

            presenter.disposableManager.add(presenter.closePoiOfferTimer!!)
        } else {
            // No offer is shown, so the user is moved on without any wait.
            presenter.goToCurrentCharging()
        }
    }
}
