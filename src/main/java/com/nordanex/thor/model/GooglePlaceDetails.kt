/*
 * Pairs a map coordinate with optional viewport bounds, which may be null.
 */
package com.nordanex.thor.model

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

data class GooglePlaceDetails(
    val latLng: LatLng,
    val viewport: LatLngBounds?
)
