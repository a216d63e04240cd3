/*
 * Supplies one shared payment provider index, which is always 0.
 */
package com.nordanex.thor.payment

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaymentProviderSelector @Inject constructor() {

    val index: Int
        get() = 0
}
