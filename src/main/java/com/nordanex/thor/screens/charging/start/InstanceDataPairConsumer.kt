/*
 * Unpacks the zipped pair for PreauthorizeWithCardAction, passing the instance data's currency
 * first and the translated text as the description.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.InstanceData
import io.reactivex.functions.Consumer

class InstanceDataPairConsumer(private val action: PreauthorizeWithCardAction)
    : Consumer<Pair<InstanceData, String>> {

    override fun accept(data: Pair<InstanceData, String>) {
        action.invoke(
                data.first.currency,
                data.second
        )
    }
}
