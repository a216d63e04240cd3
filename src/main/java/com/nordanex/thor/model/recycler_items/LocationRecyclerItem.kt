/*
 * Describes one charging location as an immutable list row, holding its distances, status, count
 * of available EVSEs, charger type and favourite source, which defaults to UNKNOWN when not given.
 */
package com.nordanex.thor.model.recycler_items

import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.enums.LocationStatus
import com.nordanex.thor.model.schemes.FavouriteLocationScheme
import com.alvonex.poweradapter.item.RecyclerItem

data class LocationRecyclerItem(
    val locationId: Long,
    val name: String,
    val address: String,
    val distanceFromUser: Float,
    val distanceFromSearchPoint: Float?,
    val status: LocationStatus,
    val availableEvses: Int,
    val chargerType: ChargerType,
    val favouriteSource: FavouriteLocationScheme.FavouriteSource = FavouriteLocationScheme.FavouriteSource.UNKNOWN
) : RecyclerItem {

    /**
     * The location id doubles as the row id.
     */
    override fun getId() = locationId

    /**
     * A fixed key that every instance shares.
     */
    override fun renderKey() = "LocationRecyclerItem"
}
