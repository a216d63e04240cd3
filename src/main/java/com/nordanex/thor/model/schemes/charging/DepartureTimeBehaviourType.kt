/*
 * Wraps a single integer identifier that is read from and written to the JSON key "Id".
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DepartureTimeBehaviourType(
    @Json(name = "Id")
    val id: Int
)
