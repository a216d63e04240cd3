/*
 * Turns a Maps LatLng into an android.location.Location, so that Location APIs such as distance
 * calculations can take it.
 */
package com.nordanex.thor.util.extensions

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/**
 * The provider name is left empty; only latitude and longitude are copied.
 */
fun LatLng.toAndroidLocation(): Location = Location("").also {
    it.latitude = latitude
    it.longitude = longitude
}
