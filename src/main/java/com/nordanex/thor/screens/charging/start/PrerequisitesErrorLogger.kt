/*
 * Logs a fixed message about missing prerequisites, and then the throwable, at error level.
 */
package com.nordanex.thor.screens.charging.start

import io.reactivex.functions.Consumer
import timber.log.Timber

object PrerequisitesErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e("Could not get prerequisites")
        Timber.e(t)
    }
}
