/*
 * Holds a login error body with the keys error and error_description, using the description as its
 * message.
 */
package com.nordanex.thor.model.schemes.errors

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * LoginErrorScheme - api error model for login/auth related errors
 */
@JsonClass(generateAdapter = true)
data class LoginErrorScheme(
    @Json(name = "error")
    val error: String,
    @Json(name = "error_description")
    val errorDescription: String
) : ApiCallError {

    override fun message() = errorDescription

    /**
     * Only the exact error "keycloak" maps to KEYCLOAK's local code; any other value defers to the
     * inherited default.
     */
    override fun apiErrorCode() = if (error == KEYCLOACK_ERROR_TYPE) InternalApiErrorCodes.KEYCLOAK.codeId else super.apiErrorCode()

    companion object {
        private const val KEYCLOACK_ERROR_TYPE = "keycloak"
    }
}
