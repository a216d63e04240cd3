/*
 * Holds what the map's bottom sheet shows for one location. A default instance has no id, so the
 * presenter's click handler skips it.
 */
package com.nordanex.thor.screens.home.map

import android.location.Location

import com.nordanex.thor.model.enums.ChargerType

data class MapSheetState(
    val id: Long? = null,
    val loading: Boolean = false,
    val name: String? = null,
    val distance: Float? = null,
    val chargerType: ChargerType? = null,
    val address: String? = null,
    val geo: Location? = null,
    val errorRes: Int? = null
)
