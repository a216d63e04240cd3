/*
 * Value holding the times, charging type, cost and energy of one past charging session, which
 * converts into a recycler list item by adding a seen flag.
 */
package com.nordanex.thor.model.sessions

import com.nordanex.thor.model.Address
import com.nordanex.thor.model.ChargingTypeEnum
import org.threeten.bp.ZonedDateTime

/**
 * Holds the user data from the past charging sessions
 */
data class PastSession(val id:Long, val connectedFrom: ZonedDateTime, val connectedTo: ZonedDateTime, val chargingType: ChargingTypeEnum?,
                       val currency: String, val address: Address?, val couponUsed: Boolean, val totalCost: Double, val energyConsumed:Double) {

    /**
     * Passes every field in declaration order, then the flag last; the argument order must match
     * the item's constructor.
     */
    fun toPastSessionRecyclerItem(hasUserSeenIt:Boolean) =
        PastSessionRecyclerItem(id, connectedFrom, connectedTo, chargingType, currency, address, couponUsed, totalCost, energyConsumed, hasUserSeenIt)

}
