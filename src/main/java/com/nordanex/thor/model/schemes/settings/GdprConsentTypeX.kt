package com.nordanex.thor.model.schemes.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The consent type a single service refers to; only its id is read.
 */
@JsonClass(generateAdapter = true)
data class GdprConsentTypeX(
    @Json(name = "Id")
    val id: Long
)
