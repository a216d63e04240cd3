/*
 * Pairs instance data with a PoiOffer result without changing either, producing the Pair type that
 * PoiOfferResultHandler consumes.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.charging.PoiOffer
import io.reactivex.functions.BiFunction
import kotlin.Pair

object DataAndPoiOfferZipper :
    BiFunction<InstanceData, Result<PoiOffer>, Pair<InstanceData, Result<PoiOffer>>> {
    override fun apply(
        data: InstanceData,
        offer: Result<PoiOffer>
    ): Pair<InstanceData, Result<PoiOffer>> = Pair(data, offer)
}
