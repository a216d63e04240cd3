/*
 * Carries the authorization and token endpoint URLs as two non-null strings.
 */
package com.nordanex.thor.model.auth

data class PetrolOpenIDResponse(
    val authorizationEndpoint: String,
    val tokenEndpoint: String,
)
