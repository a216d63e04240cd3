// Stand-in for com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
// (Google Places SDK, see api/Places.kt).
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.AutocompletePrediction

class FindAutocompletePredictionsResponse(val autocompletePredictions: List<AutocompletePrediction>)
