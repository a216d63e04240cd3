/*
 * Navigation gets raw coordinates, the favourite toggle gets the target state and the location id,
 * and a POI tap passes the whole Poi.
 */
package com.nordanex.thor.screens.location

import com.nordanex.thor.model.Poi

/**
 * Receives the taps from the location header (LocationDetailsHeaderRenderer) and its POIs
 * (PoiRenderer).
 */
interface LocationHeaderRendererListener {
    fun onNavigateClicked(lat: Double, lng: Double)
    fun onPoiClicked(poi: Poi)
    fun onFavouriteClicked(makeFavourite: Boolean, locationId: Long)
}
