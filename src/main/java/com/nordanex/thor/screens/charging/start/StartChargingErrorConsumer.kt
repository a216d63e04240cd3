/*
 * Error callback for Rx subscriptions that only logs the throwable through Timber.
 */
package com.nordanex.thor.screens.charging.start

import io.reactivex.functions.Consumer
import timber.log.Timber

object StartChargingErrorConsumer: Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
