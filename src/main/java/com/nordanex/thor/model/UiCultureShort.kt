/*
 * JSON model that reads only the Id key, as a non-null string.
 */
package com.nordanex.thor.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UiCultureShort(
    @Json(name = "Id") val id: String
)
