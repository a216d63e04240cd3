/*
 * Stateless RxJava error handler that logs each received throwable through Timber.
 */
package com.nordanex.thor.screens.charging.current

import io.reactivex.functions.Consumer

import timber.log.Timber

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
