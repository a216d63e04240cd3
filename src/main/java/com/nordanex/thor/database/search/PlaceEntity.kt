/*
 * Stores a searched Place together with the time it was saved. fromPlace copies the place's fields
 * and adds the current time in epoch milliseconds. The place property rebuilds a Place from the
 * stored fields and leaves out that timestamp.
 */
package com.nordanex.thor.database.search

import com.nordanex.thor.model.Place

data class PlaceEntity(
    val googlePlaceId: String,
    val placeId: Long,
    val inserted: Long,
    val address: String,
    val addressDetail: String
) {
    val place: Place
        get() = Place(
            placeId = placeId,
            googlePlaceId = googlePlaceId,
            address = address,
            addressDetail = addressDetail
        )

    companion object {
        // Each call stamps the current time. Two entities built from the same place can therefore
        // differ in inserted and compare as unequal.
        fun fromPlace(place: Place): PlaceEntity = PlaceEntity(
            googlePlaceId = place.googlePlaceId,
            placeId = place.placeId,
            inserted = System.currentTimeMillis(),
            address = place.address,
            addressDetail = place.addressDetail
        )
    }
}
