package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The operator handling a ticket; only the title is read.
 */
@JsonClass(generateAdapter = true)
data class OperatorScheme(
        @Json(name = "Title") val title: String
)
