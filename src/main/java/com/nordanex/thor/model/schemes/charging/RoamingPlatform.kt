/*
 * Holds a roaming platform's optional numeric id, read from the "Id" key.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoamingPlatform(
    @Json(name = "Id")
    val id: Long?
)
