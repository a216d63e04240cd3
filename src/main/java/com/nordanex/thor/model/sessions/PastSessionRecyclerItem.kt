/*
 * Implements RecyclerItem so a list adapter can take an id and a render key from it, while the
 * other properties supply one list row.
 */
package com.nordanex.thor.model.sessions

import com.nordanex.thor.model.Address
import com.nordanex.thor.model.ChargingTypeEnum
import com.alvonex.poweradapter.item.RecyclerItem
import org.threeten.bp.ZonedDateTime

data class PastSessionRecyclerItem(private val id: Long,
                                   val connectedFrom: ZonedDateTime,
                                   val connectedTo:ZonedDateTime,
                                   val chargingType: ChargingTypeEnum?,
                                   val currency: String,
                                   val address: Address?,
                                   val couponUsed: Boolean,
                                   val totalCost: Double?,
                                   val energyConsumed: Double,
                                   val hasUserSeenIt: Boolean) : RecyclerItem {
    /**
     * Exposes the private constructor id, giving each row its session identity.
     */
    override fun getId(): Long = id

    /**
     * Every instance returns the same constant, so all these rows share one render key.
     */
    override fun renderKey(): String = "PastSession"
}
