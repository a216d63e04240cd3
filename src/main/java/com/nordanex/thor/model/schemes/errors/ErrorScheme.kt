/*
 * Holds an API error body read from the JSON keys ResultCode and ErrorDescription, exposing them
 * as the ApiCallError message and code.
 */
package com.nordanex.thor.model.schemes.errors

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorScheme(
    @Json(name = "ResultCode")
    val resultCode: Long,
    @Json(name = "ErrorDescription")
    val errorDescription: String
) : ApiCallError {

    override fun message() = errorDescription

    override fun apiErrorCode() = resultCode
}
