/*
 * Charging location that serves as both a map cluster item and a list row, using its name as the
 * title and its code as the snippet.
 */
package com.nordanex.thor.model

import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.enums.LocationStatus
import com.nordanex.thor.model.schemes.FavouriteLocationScheme
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.alvonex.poweradapter.item.RecyclerItem

data class Location (
    private val id: Long,
    val name: String,
    val code: String,
    val address: Address,
    val geoLatLng: Access,
    val status: LocationStatus,
    val availableEvses: Int,
    val chargerType: ChargerType,
    val favouriteSource: FavouriteLocationScheme.FavouriteSource = FavouriteLocationScheme.FavouriteSource.UNKNOWN
) : ClusterItem, RecyclerItem {
    override fun getSnippet(): String = code

    override fun getTitle(): String = name

    /**
     * A new LatLng is built on each call from the lat and lng of geoLatLng.
     */
    override fun getPosition(): LatLng = LatLng(geoLatLng.lat, geoLatLng.lng)

    override fun getId(): Long = id

    /**
     * The render key is an inline literal rather than a companion constant.
     */
    override fun renderKey(): String = "Location"
}
