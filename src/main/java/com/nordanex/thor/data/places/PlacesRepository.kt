/*
 * Wraps PlacesRequester with threading and upkeep of local search history. Autocomplete queries
 * run on the network scheduler. Fetching a chosen place's coordinates also records that place in
 * the database. Reading past searches trims the stored history as a side effect. Predictions and
 * coordinate lookups take the same token type, so one token from createSessionToken can cover a
 * typing session and its final lookup.
 */
package com.nordanex.thor.data.places

import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.database.search.PlaceEntity
import com.nordanex.thor.model.GooglePlaceDetails
import com.nordanex.thor.model.Place
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class PlacesRepository @Inject constructor(
    private val placesRequester: PlacesRequester,
    private val appDatabase: AppDatabase,
    @Named("network_scheduler") private val scheduler: Scheduler
) {

    fun getPlacesPredictions(
        query: String,
        latLngBounds: LatLngBounds,
        sessionToken: AutocompleteSessionToken
    ): Observable<List<Place>> {
        // An empty query emits one empty list at once and sends no request to the Places client.
        return if (query.isEmpty()) {
            Observable.just(emptyList())
        } else {
            placesRequester.getPlacesPredictions(query,
                    RectangularBounds.newInstance(latLngBounds),
                    sessionToken)
                    .subscribeOn(scheduler)
        }
    }

    fun getPlaceCoordinates(
        place: Place,
        sessionToken: AutocompleteSessionToken
    ): Single<GooglePlaceDetails> {
        return placesRequester.getPlaceCoordinates(place.googlePlaceId, sessionToken)
                .observeOn(scheduler)
                .doOnSuccess {
                    // The place is stored only after its details arrive, so a failed lookup leaves
                    // the history untouched.
                    appDatabase.placeDao().addPlace(PlaceEntity.fromPlace(place))
                }
                .subscribeOn(scheduler)
    }

    fun createSessionToken(): AutocompleteSessionToken {
        return AutocompleteSessionToken.newInstance()
    }

    fun getPastSearches(): Single<List<Place>> {
        return placesRequester.getPastSearches()
                .doOnSuccess {
                    // keep only the five most recent searches
                    it.drop(5).forEach { place ->
                        val id = place.googlePlaceId
                        appDatabase.placeDao().deletePlace(id)
                    }
                }
                .subscribeOn(scheduler)
    }
}
