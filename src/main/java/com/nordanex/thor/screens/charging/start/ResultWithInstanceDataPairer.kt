/*
 * Zip combiner that pairs a charging command result with instance data, so that one downstream
 * consumer can read both. It holds the same two references and does no checks.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.schemes.charging.ChargingCommandResponseScheme
import io.reactivex.functions.BiFunction

object ResultWithInstanceDataPairer :
        BiFunction<Result<ChargingCommandResponseScheme>,
                InstanceData,
                Pair<Result<ChargingCommandResponseScheme>, InstanceData>> {

    override fun apply(
            t1: Result<ChargingCommandResponseScheme>,
            t2: InstanceData
    ): Pair<Result<ChargingCommandResponseScheme>, InstanceData> {
        return Pair(t1, t2)
    }
}
