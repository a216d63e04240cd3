/*
 * Immutable snapshot of the home locations screen; an errorRes of -1 means no error, which is what
 * isSuccess checks.
 */
package com.nordanex.thor.screens.home

import com.nordanex.thor.model.Location

data class LocationsState(
    val loading: Boolean,
    val locations: List<Location> = listOf(),
    val searchLocation: android.location.Location? = null,
    val areFiltersApplied: Boolean,
    val radius: Float,
    val errorRes: Int = -1
) {
    val isSuccess
        get() = errorRes == -1
}
