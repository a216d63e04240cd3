// Stand-in for com.google.android.libraries.places.api.net.PlacesClient (Google Places SDK, see
// api/Places.kt, which makes the client).
package com.google.android.libraries.places.api.net

import com.google.android.gms.tasks.Task

/**
 * Two methods only, while the SDK's PlacesClient also has fetchPhoto and findCurrentPlace.
 */
interface PlacesClient {
    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse>

    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse>
}
