/*
 * Maps any throwable to false, whatever kind of error it is.
 */
package com.nordanex.thor.screens.charging.start

import io.reactivex.functions.Function

object PaymentProviderErrorFallback : Function<Throwable, Boolean> {
    override fun apply(it: Throwable): Boolean = false
}
