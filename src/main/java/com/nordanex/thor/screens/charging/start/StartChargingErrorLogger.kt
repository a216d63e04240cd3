/*
 * Logs any error from starting the charging session through Timber at error level.
 */
package com.nordanex.thor.screens.charging.start

import io.reactivex.functions.Consumer
import timber.log.Timber

object StartChargingErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t) }
}
