/*
 * Holds a GPS access point whose instructions default to empty, mapped from capitalised JSON keys,
 * parcelable, and convertible to an Android Location carrying only latitude and longitude.
 */
package com.nordanex.thor.model

import android.location.Location
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize data class Access(@Json(name = "GPSLongitude") val lng: Double,
                             @Json(name = "GPSLatitude") val lat: Double,
                             @Json(name = "Instructions") val instructions: String = "") : Parcelable {
    fun toAndroidLocation() = Location("").also {
        it.latitude = lat
        it.longitude = lng
    }
}
