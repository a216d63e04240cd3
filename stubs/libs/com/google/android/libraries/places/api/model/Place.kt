// Stand-in for com.google.android.libraries.places.api.model.Place (Google Places SDK, see
// api/Places.kt): a looked-up place, holding only the fields that were asked for.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * A plain class with a public constructor and three properties, whereas the Places SDK's Place is
 * abstract, is built through Place.builder() and has many more getters.
 */
class Place(
    val id: String?,
    val latLng: LatLng?,
    val viewport: LatLngBounds?
) {
    enum class Field { ID, LAT_LNG, VIEWPORT }
}
