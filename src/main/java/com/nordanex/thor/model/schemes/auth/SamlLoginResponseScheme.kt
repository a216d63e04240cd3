/*
 * Holds the RedirectUrl value of a SAML login reply as Moshi reads it, and maps it to the
 * SamlLoginResponse model as samlUrl.
 */
package com.nordanex.thor.model.schemes.auth

import com.nordanex.thor.model.auth.SamlLoginResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SamlLoginResponseScheme(
        @Json(name = "RedirectUrl")
        val redirectUrl: String
) {
    fun toModel(): SamlLoginResponse =
            SamlLoginResponse(
                    samlUrl = redirectUrl
            )
}
