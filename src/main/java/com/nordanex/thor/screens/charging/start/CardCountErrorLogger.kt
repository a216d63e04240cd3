/*
 * Logs any failure to count payment cards through Timber at error level.
 */
package com.nordanex.thor.screens.charging.start

import io.reactivex.functions.Consumer
import timber.log.Timber

object CardCountErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t)
    }
}
