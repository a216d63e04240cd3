/*
 * Logs any throwable from an Rx chain through Timber as an error.
 */
package com.nordanex.thor.screens.charging.start

import io.reactivex.functions.Consumer
import timber.log.Timber

object TimberErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        Timber.e(e)
    }
}
