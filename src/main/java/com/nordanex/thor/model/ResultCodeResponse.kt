package com.nordanex.thor.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response holding only a result code.
 */
@JsonClass(generateAdapter = true)
data class ResultCodeResponse(
    @Json(name = "ResultCode") val resultCode: Int
)
