/*
 * When the offer timer fires, the presenter goes to current charging, and the tick value is
 * ignored.
 */
package com.nordanex.thor.screens.charging.start

import io.reactivex.functions.Consumer

class PoiOfferTimerTick(private val presenter: StartChargingPresenter) : Consumer<Long> {
    override fun accept(t: Long?) {
        presenter.goToCurrentCharging()
    }
}
