/*
 * Holds the identity provider's discovery metadata as Moshi parses it from JSON, with each
 * snake_case key mapped to a camelCase property through its @Json name. The parsed object is then
 * reduced by toModel to the two endpoints the rest of the app's auth model takes in.
 */
package com.nordanex.thor.model.schemes.auth

import com.nordanex.thor.model.auth.PetrolOpenIDResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi code generation builds an adapter for this class at compile time. No property is nullable
 * or has a default, so a missing key or a JSON null in any of these fields makes the generated
 * adapter throw JsonDataException, and the whole document then fails to parse. Lists may still be
 * empty.
 */
@JsonClass(generateAdapter = true)
data class PetrolOpenIDScheme(
    @Json(name = "authorization_endpoint")
    val authorizationEndpoint: String,
    @Json(name = "check_session_iframe")
    val checkSessionIframe: String,
    @Json(name = "claim_types_supported")
    val claimTypesSupported: List<String>,
    @Json(name = "claims_parameter_supported")
    val claimsParameterSupported: Boolean,
    @Json(name = "claims_supported")
    val claimsSupported: List<String>,
    @Json(name = "code_challenge_methods_supported")
    val codeChallengeMethodsSupported: List<String>,
    @Json(name = "end_session_endpoint")
    val endSessionEndpoint: String,
    @Json(name = "grant_types_supported")
    val grantTypesSupported: List<String>,
    @Json(name = "id_token_encryption_alg_values_supported")
    val idTokenEncryptionAlgValuesSupported: List<String>,
    @Json(name = "id_token_encryption_enc_values_supported")
    val idTokenEncryptionEncValuesSupported: List<String>,
    @Json(name = "id_token_signing_alg_values_supported")
    val idTokenSigningAlgValuesSupported: List<String>,
    @Json(name = "introspection_endpoint")
    val introspectionEndpoint: String,
    @Json(name = "issuer")
    val issuer: String,
    @Json(name = "jwks_uri")
    val jwksUri: String,
    @Json(name = "registration_endpoint")
    val registrationEndpoint: String,
    @Json(name = "request_object_signing_alg_values_supported")
    val requestObjectSigningAlgValuesSupported: List<String>,
    @Json(name = "request_parameter_supported")
    val requestParameterSupported: Boolean,
    @Json(name = "request_uri_parameter_supported")
    val requestUriParameterSupported: Boolean,
    @Json(name = "response_modes_supported")
    val responseModesSupported: List<String>,
    @Json(name = "response_types_supported")
    val responseTypesSupported: List<String>,
    @Json(name = "scopes_supported")
    val scopesSupported: List<String>,
    @Json(name = "subject_types_supported")
    val subjectTypesSupported: List<String>,
    @Json(name = "tls_client_certificate_bound_access_tokens")
    val tlsClientCertificateBoundAccessTokens: Boolean,
    @Json(name = "token_endpoint")
    val tokenEndpoint: String,
    @Json(name = "token_endpoint_auth_methods_supported")
    val tokenEndpointAuthMethodsSupported: List<String>,
    @Json(name = "token_endpoint_auth_signing_alg_values_supported")
    val tokenEndpointAuthSigningAlgValuesSupported: List<String>,
    @Json(name = "token_introspection_endpoint")
    val tokenIntrospectionEndpoint: String,
    @Json(name = "userinfo_endpoint")
    val userinfoEndpoint: String,
    @Json(name = "userinfo_signing_alg_values_supported")
    val userinfoSigningAlgValuesSupported: List<String>
) {
    // The two endpoints are passed by position, so their order has to follow the parameter order
    // of PetrolOpenIDResponse's constructor. Every other field is parsed and validated but not
    // carried into the model, so the JSON still needs all of them present.
    fun toModel(): PetrolOpenIDResponse = PetrolOpenIDResponse(
        authorizationEndpoint,
        tokenEndpoint
    )
}
