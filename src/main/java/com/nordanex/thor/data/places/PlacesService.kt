/*
 * Adapts the Task-based calls of the Places SDK to RxJava Singles. Each method builds a client,
 * starts the request and wraps the running task in Single.create. A success listener passes the
 * result to onSuccess, and a failure listener forwards the exception. Places must be initialized
 * before these methods run, because createClient requires it.
 */
package com.nordanex.thor.data.places

import android.content.Context
import com.nordanex.thor.di.ActivityScope
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject
import javax.inject.Named
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

@ActivityScope
class PlacesService @Inject constructor(
    @Named("network_scheduler") private val scheduler: Scheduler,
    private val reactiveLocationProvider: ReactiveLocationProvider,
    private val appContext: Context
) {

    fun getPlacesPredictions(query: String,
                             bounds: RectangularBounds,
                             sessionToken: AutocompleteSessionToken): Single<FindAutocompletePredictionsResponse> {

        // A new client is created for each call from the stored context.
        val placesClient = Places.createClient(appContext)
        // The request starts here, when the method is called, not when the Single is subscribed.
        // Each subscription only attaches listeners to this same task.
        val task = placesClient.findAutocompletePredictions(FindAutocompletePredictionsRequest.builder()
                .setLocationBias(bounds)
                .setSessionToken(sessionToken)
                .setQuery(query)
                .build()
        )

        // Listeners added after the task has finished still run, so a subscriber that arrives late
        // still receives the result or the failure.
        return Single.create<FindAutocompletePredictionsResponse> { emitter ->
            task.addOnSuccessListener {
                onSuccess(it, emitter)
            }
            task.addOnFailureListener {
                emitter.onError(it)
            }
        }
    }

    /**
     * Emits a non-null result. A null result becomes an error instead, so subscribers never see a
     * null success value.
     */
    internal fun <T> onSuccess(t: T, emitter: SingleEmitter<T>) {
        t?.let {
            emitter.onSuccess(it)
        } ?: run {
            emitter.onError(Throwable("No item to emmit"))
        }

    }

    fun getPlace(placeId: String, sessionToken: AutocompleteSessionToken): Single<FetchPlaceResponse> {

        val placesClient = Places.createClient(appContext)
        // Only ID, VIEWPORT and LAT_LNG are requested, so other Place fields in the response stay
        // unset. PlacesRequester reads LAT_LNG and VIEWPORT from this response.
        val task = placesClient.fetchPlace(FetchPlaceRequest.builder(placeId, listOf(Place.Field.ID, Place.Field.VIEWPORT, Place.Field.LAT_LNG))
                .setSessionToken(sessionToken)
                .build()
        )

        return Single.create<FetchPlaceResponse> { emitter ->
            task.addOnSuccessListener {
                onSuccess(it, emitter)
            }
            task.addOnFailureListener {
                emitter.onError(it)
            }
        }
    }
}
