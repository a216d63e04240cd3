/*
 * Carries one non-null redirect URL string as an immutable data value.
 */
package com.nordanex.thor.model.auth

data class JwtAuthResponse(
    val redirectUrl: String,
)
