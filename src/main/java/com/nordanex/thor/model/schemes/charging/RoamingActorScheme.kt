/*
 * Holds an optional id and roaming platform read from the JSON keys Id and RoamingPlatform.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoamingActorScheme(
    @Json(name = "Id") val id: Int?,
    @Json(name = "RoamingPlatform") val roamingPlatform: RoamingPlatform?
)
