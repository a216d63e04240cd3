// Stand-in for com.google.android.libraries.places.api.Places (Google Places SDK for Android; the
// served 6.0.2 cannot be read by Kotlin 1.7 and has no Place.Field.LAT_LNG). It answers
// autocomplete and place lookups from its own small list of Croatian cities instead of Google's
// servers; the API key is kept but not sent anywhere.
package com.google.android.libraries.places.api

import android.content.Context
import android.text.SpannableString
import android.text.style.CharacterStyle
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient

object Places {

    @Volatile
    private var apiKey: String? = null

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    /**
     * Works without initialize having been called, unlike the Places SDK, whose createClient
     * throws IllegalStateException until Places has been initialised.
     */
    @JvmStatic
    fun createClient(context: Context): PlacesClient = ListPlacesClient(KNOWN_PLACES)

    /** A place of the stand-in's list: id, name, region and centre. */
    private class KnownPlace(val id: String, val name: String, val region: String, val lat: Double, val lng: Double) {
        val latLng get() = LatLng(lat, lng)
        // About 10 km either way around the centre.
        val viewport get() = LatLngBounds(LatLng(lat - 0.09, lng - 0.13), LatLng(lat + 0.09, lng + 0.13))
    }

    private val KNOWN_PLACES = listOf(
        KnownPlace("hr-zagreb", "Zagreb", "Grad Zagreb, Croatia", 45.8150, 15.9819),
        KnownPlace("hr-split", "Split", "Splitsko-dalmatinska županija, Croatia", 43.5081, 16.4402),
        KnownPlace("hr-rijeka", "Rijeka", "Primorsko-goranska županija, Croatia", 45.3271, 14.4422),
        KnownPlace("hr-osijek", "Osijek", "Osječko-baranjska županija, Croatia", 45.5550, 18.6955),
        KnownPlace("hr-zadar", "Zadar", "Zadarska županija, Croatia", 44.1194, 15.2314),
        KnownPlace("hr-pula", "Pula", "Istarska županija, Croatia", 44.8666, 13.8496),
        KnownPlace("hr-dubrovnik", "Dubrovnik", "Dubrovačko-neretvanska županija, Croatia", 42.6507, 18.0944),
        KnownPlace("hr-varazdin", "Varaždin", "Varaždinska županija, Croatia", 46.3057, 16.3366),
        KnownPlace("hr-karlovac", "Karlovac", "Karlovačka županija, Croatia", 45.4929, 15.5553),
        KnownPlace("hr-sibenik", "Šibenik", "Šibensko-kninska županija, Croatia", 43.7350, 15.8952)
    )

    /**
     * Matches the query against the start of each word of a place's name and region, case- and
     * accent-insensitively; with a location bias, nearer places come first.
     */
    private class ListPlacesClient(private val places: List<KnownPlace>) : PlacesClient {

        override fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> {
            val query = fold(request.query.orEmpty().trim())
            val centre = request.locationBias?.bounds?.center
            val matches = places
                .filter { place -> query.isNotEmpty() && fold("${place.name} ${place.region}").split(' ', ',', '-').any { it.startsWith(query) } }
                .sortedBy { if (centre == null) 0.0 else distance(centre, it.latLng) }
                .map { ListPrediction(it.id, it.name, it.region) }
            // The task is already complete when it is returned, whereas the Places SDK's task
            // completes later, once its request to Google's servers has been answered.
            return Tasks.forResult(FindAutocompletePredictionsResponse(matches))
        }

        override fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> {
            val place = places.firstOrNull { it.id == request.placeId }
                ?: return Tasks.forException(ApiException(Status(CommonStatusCodes.ERROR, "NOT_FOUND: ${request.placeId}")))
            // Only the requested fields are filled in, as with the real service.
            return Tasks.forResult(FetchPlaceResponse(Place(
                id = if (Place.Field.ID in request.placeFields) place.id else null,
                latLng = if (Place.Field.LAT_LNG in request.placeFields) place.latLng else null,
                viewport = if (Place.Field.VIEWPORT in request.placeFields) place.viewport else null
            )))
        }

        private fun fold(text: String) = java.text.Normalizer.normalize(text.lowercase(), java.text.Normalizer.Form.NFD)
            .replace(Regex("\\p{M}+"), "")

        private fun distance(a: LatLng, b: LatLng): Double {
            val dLat = a.latitude - b.latitude
            val dLng = (a.longitude - b.longitude) * Math.cos(Math.toRadians((a.latitude + b.latitude) / 2))
            return dLat * dLat + dLng * dLng
        }
    }

    private class ListPrediction(override val placeId: String, private val primary: String, private val secondary: String) : AutocompletePrediction {
        override fun getPrimaryText(matchStyle: CharacterStyle?) = SpannableString(primary)
        override fun getSecondaryText(matchStyle: CharacterStyle?) = SpannableString(secondary)
    }
}
