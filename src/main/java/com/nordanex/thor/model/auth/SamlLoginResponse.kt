/*
 * Carries one non-null SAML URL string as an immutable data value.
 */
package com.nordanex.thor.model.auth

data class SamlLoginResponse(
    val samlUrl: String,
)
