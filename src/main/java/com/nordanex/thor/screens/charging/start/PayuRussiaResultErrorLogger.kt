/*
 * Logs any error from the PayU Russia result through Timber at error level.
 */
package com.nordanex.thor.screens.charging.start

import io.reactivex.functions.Consumer
import timber.log.Timber

object PayuRussiaResultErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
