/*
 * Describes one ticket image read from JSON; every key is named explicitly, and only Description
 * may be null or absent.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketImageScheme(
        @Json(name = "ImageUrl") val imageUrl: String,
        @Json(name = "Filename") val filename: String,
        @Json(name = "FileExtension") val fileExtension: String,
        @Json(name = "Description") val description: String?
)
