/*
 * Turns raw Places responses and database rows into app models. Predictions become Place lists, a
 * fetched place becomes its coordinates and viewport, and stored searches come back newest first.
 * It makes no thread choice itself and leaves that to its callers.
 */
package com.nordanex.thor.data.places

import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.model.GooglePlaceDetails
import com.nordanex.thor.model.Place
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class PlacesRequester @Inject constructor(
    private val placesService: PlacesService,
    private val appDatabase: AppDatabase
) {

    fun getPlacesPredictions(
        query: String,
        latLngBounds: RectangularBounds,
        sessionToken: AutocompleteSessionToken
    ): Observable<List<Place>> {
        return placesService.getPlacesPredictions(query, latLngBounds, sessionToken)
                .toObservable()
                .map { response ->
                    response.autocompletePredictions.mapIndexed { index, prediction ->
                        Place(
                            placeId = index.toLong(),
                            googlePlaceId = prediction.placeId ?: "",
                            address = prediction.getPrimaryText(null).toString(),
                            addressDetail = prediction.getSecondaryText(null).toString()
                        )
                    }
                }
    }

    fun getPlaceCoordinates(googlePlaceId: String, sessionToken: AutocompleteSessionToken): Single<GooglePlaceDetails> {
        return placesService.getPlace(googlePlaceId, sessionToken).map { response ->
            val place = response.place
            // LAT_LNG is among the fields PlacesService requests. If it is still null, the !!
            // throws and the Single ends in an error.
            return@map GooglePlaceDetails(place.latLng!!, place.viewport)
        }
    }

    fun getPastSearches(): Single<List<Place>> {
        return appDatabase.placeDao().getPlaces().map { placesSchemes ->
            placesSchemes
                    .sortedByDescending { it.inserted }
                    .map { it.place }
                    .toList()
        }
    }
}
