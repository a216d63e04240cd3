/*
 * Zip combiner that keeps the instance data and the translated text together as one Pair.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.InstanceData
import io.reactivex.functions.BiFunction

object InstanceDataTextPairer
    : BiFunction<InstanceData, String, Pair<InstanceData, String>> {

    override fun apply(t1: InstanceData, t2: String) = Pair(t1, t2)
}
