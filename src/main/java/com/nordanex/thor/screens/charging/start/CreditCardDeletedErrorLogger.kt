/*
 * Logs any error from deleting a credit card through Timber at error level.
 */
package com.nordanex.thor.screens.charging.start

import io.reactivex.functions.Consumer
import timber.log.Timber

object CreditCardDeletedErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
