/*
 * Single callback carrying the whole Location object, so the listener need not look it up again.
 */
package com.nordanex.thor.screens.home.map

import com.nordanex.thor.model.Location

/**
 * Receives the location picked in the map's location list (MapLocationSelectItemRenderer).
 */
interface MapLocationSelectionListener {
    fun onMapLocationSelected(location: Location)
}
