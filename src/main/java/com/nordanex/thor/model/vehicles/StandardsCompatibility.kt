/*
 * Five charging-standard support flags, each a required non-null Boolean mapped from the JSON key
 * shown, so Moshi rejects objects missing any of them.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StandardsCompatibility(
    @Json(name = "DCCharging") val dCCharging: Boolean,
    @Json(name = "IEC61851") val iEC61851: Boolean,
    @Json(name = "IEC15118AC") val iEC15118AC: Boolean,
    @Json(name = "IEC15118DC") val iEC15118DC: Boolean,
    @Json(name = "ACCharging") val aCCharging: Boolean
)
