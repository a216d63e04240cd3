/*
 * Holds a consent type's Long id and its title, read from JSON Id and Title.
 */
package com.nordanex.thor.model.schemes.consent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GdprConsentType(
    @Json(name = "Id") val id: Long,
    @Json(name = "Title") val title: String
)
