// Stand-in for com.google.android.libraries.places.api.model.RectangularBounds (Google Places SDK,
// see api/Places.kt): the rectangle an autocomplete request is biased towards.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLngBounds

/**
 * Holds a LatLngBounds, whereas the Places SDK's class exposes getSouthwest() and getNortheast().
 */
class RectangularBounds private constructor(val bounds: LatLngBounds) {

    companion object {
        @JvmStatic
        fun newInstance(bounds: LatLngBounds) = RectangularBounds(bounds)
    }
}
