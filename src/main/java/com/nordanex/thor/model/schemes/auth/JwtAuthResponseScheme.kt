/*
 * Carries the RedirectUrl string from a JWT authentication response and turns it into the
 * JwtAuthResponse model.
 */
package com.nordanex.thor.model.schemes.auth

import com.nordanex.thor.model.auth.JwtAuthResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JwtAuthResponseScheme(
    @Json(name = "RedirectUrl") val redirectUrl: String
) {

    fun toModel(): JwtAuthResponse = JwtAuthResponse(
        redirectUrl
    )

}
