/*
 * Lets instance data through only when the given balance is above its minimum amount to start
 * charging.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.InstanceData
import io.reactivex.functions.Function

class MinimumBalanceFilter(private val balance: Double) : Function<InstanceData, Boolean> {
    /**
     * A null minimum counts as 0.0, and the test is strict, so a balance of 5.0 against a minimum
     * of 5.0 fails.
     */
    override fun apply(it: InstanceData): Boolean = (it.minAccountAmountToStartCharging ?: 0.0) < balance
}
