/*
 * Holds a federation system's numeric id and its title, mapped from the JSON keys Id and Title.
 */
package com.nordanex.thor.model.schemes.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FederationSystemScheme(
    @Json(name = "Id") val id: Int,
    @Json(name = "Title") val title: String
)
