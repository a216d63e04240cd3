/*
 * Maps between JSON objects with snake_case keys and the PetrolOpenIDScheme model, in both
 * directions, using Moshi. Reading walks the object once and matches each key against a fixed name
 * table. The value is parsed into a local slot with a shared String, List<String> or Boolean
 * adapter. Only after the object is closed does it build the model, throwing if any slot is still
 * empty. Writing emits every property in that same table order. The adapter keeps no mutable state
 * of its own, since the per-parse state lives in locals of fromJson.
 */
package com.nordanex.thor.model.schemes.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Takes a Moshi instance only to look up three value adapters at construction time, so the Moshi
 * passed in decides how strings, string lists and booleans are read and written for every field.
 */
class PetrolOpenIDSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PetrolOpenIDScheme>() {
    /**
     * The index of each name here is the number matched in fromJson's when branches, so inserting,
     * removing or reordering a name shifts every later branch and would store values into the
     * wrong slot; for example "issuer" sits at index 12 and must stay paired with branch 12.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "authorization_endpoint", "check_session_iframe", "claim_types_supported",
        "claims_parameter_supported", "claims_supported", "code_challenge_methods_supported",
        "end_session_endpoint", "grant_types_supported", "id_token_encryption_alg_values_supported",
        "id_token_encryption_enc_values_supported", "id_token_signing_alg_values_supported",
        "introspection_endpoint", "issuer", "jwks_uri", "registration_endpoint",
        "request_object_signing_alg_values_supported", "request_parameter_supported",
        "request_uri_parameter_supported", "response_modes_supported", "response_types_supported",
        "scopes_supported", "subject_types_supported", "tls_client_certificate_bound_access_tokens",
        "token_endpoint", "token_endpoint_auth_methods_supported",
        "token_endpoint_auth_signing_alg_values_supported", "token_introspection_endpoint",
        "userinfo_endpoint", "userinfo_signing_alg_values_supported"
    )

    /**
     * One String adapter serves every string field, not only authorizationEndpoint; the name
     * argument only labels the lookup and does not restrict where the adapter is used.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "authorizationEndpoint")

    /**
     * The List<String> type is built with Types.newParameterizedType because a Kotlin class
     * literal cannot carry the element type; all sixteen list fields share this single adapter.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "claimTypesSupported")

    /**
     * Shared by the four boolean fields, which hold claims_parameter_supported,
     * request_parameter_supported, request_uri_parameter_supported and
     * tls_client_certificate_bound_access_tokens.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "claimsParameterSupported")

    /**
     * Returns a fixed label naming the target type, which shows up when Moshi reports or logs the
     * adapter chain.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PetrolOpenIDScheme)"

    /**
     * Reads one JSON object and returns a fully populated model, or throws JsonDataException; keys
     * may arrive in any order, unknown keys are ignored, and if a key repeats the later value
     * overwrites the earlier one, so ["a"] followed by ["b"] for scopes_supported yields ["b"].
     */
    override fun fromJson(reader: JsonReader): PetrolOpenIDScheme {
        // Each slot starts as null and stays null until its key is seen, so null here means
        // absent; an explicit JSON null never reaches a slot because every branch below rejects it
        // at once.
        var authorization_endpoint: String? = null
        var check_session_iframe: String? = null
        var claim_types_supported: List<String>? = null
        var claims_parameter_supported: Boolean? = null
        var claims_supported: List<String>? = null
        var code_challenge_methods_supported: List<String>? = null
        var end_session_endpoint: String? = null
        var grant_types_supported: List<String>? = null
        var id_token_encryption_alg_values_supported: List<String>? = null
        var id_token_encryption_enc_values_supported: List<String>? = null
        var id_token_signing_alg_values_supported: List<String>? = null
        var introspection_endpoint: String? = null
        var issuer: String? = null
        var jwks_uri: String? = null
        var registration_endpoint: String? = null
        var request_object_signing_alg_values_supported: List<String>? = null
        var request_parameter_supported: Boolean? = null
        var request_uri_parameter_supported: Boolean? = null
        var response_modes_supported: List<String>? = null
        var response_types_supported: List<String>? = null
        var scopes_supported: List<String>? = null
        var subject_types_supported: List<String>? = null
        var tls_client_certificate_bound_access_tokens: Boolean? = null
        var token_endpoint: String? = null
        var token_endpoint_auth_methods_supported: List<String>? = null
        var token_endpoint_auth_signing_alg_values_supported: List<String>? = null
        var token_introspection_endpoint: String? = null
        var userinfo_endpoint: String? = null
        var userinfo_signing_alg_values_supported: List<String>? = null

        // The reader must be positioned at an object start; a JSON array, string or null at this
        // point makes beginObject throw rather than return a value.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key against the precomputed options table and returns
            // its index, or -1 when nothing matches, in which case the name has not been consumed
            // yet.
            when (reader.selectName(options)) {
                // Each branch parses the value and, if the adapter yields null, fails immediately
                // with the current path, so {"authorization_endpoint": null} is reported at the
                // key rather than later as missing.
                0 -> authorization_endpoint = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'authorizationEndpoint' was null at ${reader.path}")
                1 -> check_session_iframe = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'checkSessionIframe' was null at ${reader.path}"
                )
                // An empty JSON array is accepted here and stored as an empty list; only null is
                // rejected, so an empty list passes both this check and the required check at
                // construction.
                2 -> claim_types_supported = listOfStringAdapter.fromJson(reader) ?: throw
                    JsonDataException("Non-null value 'claimTypesSupported' was null at ${reader.path}")
                // Booleans keep the same null rejection as the other fields, so a false value is
                // stored as false and counts as present when the model is built.
                3 -> claims_parameter_supported = booleanAdapter.fromJson(reader) ?: throw
                    JsonDataException("Non-null value 'claimsParameterSupported' was null at ${reader.path}")
                4 -> claims_supported = listOfStringAdapter.fromJson(reader) ?: throw
                    JsonDataException("Non-null value 'claimsSupported' was null at ${reader.path}")
                5 -> code_challenge_methods_supported = listOfStringAdapter.fromJson(reader) ?: throw
                    JsonDataException("Non-null value 'codeChallengeMethodsSupported' was null at ${reader.path}")
                6 -> end_session_endpoint = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'endSessionEndpoint' was null at ${reader.path}")
                7 -> grant_types_supported = listOfStringAdapter.fromJson(reader) ?: throw
                    JsonDataException("Non-null value 'grantTypesSupported' was null at ${reader.path}")
                8 -> id_token_encryption_alg_values_supported = listOfStringAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'idTokenEncryptionAlgValuesSupported' was null at ${reader.path}")
                9 -> id_token_encryption_enc_values_supported = listOfStringAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'idTokenEncryptionEncValuesSupported' was null at ${reader.path}")
                10 -> id_token_signing_alg_values_supported = listOfStringAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'idTokenSigningAlgValuesSupported' was null at ${reader.path}")
                11 -> introspection_endpoint = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'introspectionEndpoint' was null at ${reader.path}")
                // The issuer is read like every other string, with no check on its content; any
                // non-null string, including an empty one, is stored.
                12 -> issuer = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'issuer' was null at ${reader.path}"
                )
                13 -> jwks_uri =
                    stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'jwksUri' was null at ${reader.path}"
                    )
                14 -> registration_endpoint = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'registrationEndpoint' was null at ${reader.path}"
                )
                15 -> request_object_signing_alg_values_supported = listOfStringAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'requestObjectSigningAlgValuesSupported' was null at ${reader.path}")
                16 -> request_parameter_supported = booleanAdapter.fromJson(reader) ?: throw
                    JsonDataException("Non-null value 'requestParameterSupported' was null at ${reader.path}")
                17 -> request_uri_parameter_supported = booleanAdapter.fromJson(reader) ?: throw
                    JsonDataException("Non-null value 'requestUriParameterSupported' was null at ${reader.path}")
                18 -> response_modes_supported =
                    listOfStringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'responseModesSupported' was null at ${reader.path}"
                    )
                19 -> response_types_supported =
                    listOfStringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'responseTypesSupported' was null at ${reader.path}"
                    )
                20 -> scopes_supported =
                    listOfStringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'scopesSupported' was null at ${reader.path}"
                    )
                21 -> subject_types_supported =
                    listOfStringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'subjectTypesSupported' was null at ${reader.path}"
                    )
                22 -> tls_client_certificate_bound_access_tokens = booleanAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'tlsClientCertificateBoundAccessTokens' was null at ${reader.path}")
                23 -> token_endpoint = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'tokenEndpoint' was null at ${reader.path}")
                24 -> token_endpoint_auth_methods_supported = listOfStringAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'tokenEndpointAuthMethodsSupported' was null at ${reader.path}")
                25 -> token_endpoint_auth_signing_alg_values_supported = listOfStringAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'tokenEndpointAuthSigningAlgValuesSupported' was null at ${reader.path}")
                26 -> token_introspection_endpoint = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'tokenIntrospectionEndpoint' was null at ${reader.path}")
                27 -> userinfo_endpoint =
                    stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'userinfoEndpoint' was null at ${reader.path}"
                    )
                28 -> userinfo_signing_alg_values_supported =
                    listOfStringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'userinfoSigningAlgValuesSupported' was null at ${reader.path}"
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value after the unknown key, including any
                    // nested object or array, so an entry such as "extra": {"a": [1, 2]} is passed
                    // over and the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // endObject must come after the loop has drained every key; it consumes the closing brace
        // so a caller reading an enclosing document continues at the right place.
        reader.endObject()

        // Every one of the model's properties is required, so the first slot still null aborts
        // construction; for an empty object {} the loop never runs and the first check, on
        // authorizationEndpoint, throws.
        val result = PetrolOpenIDScheme(
            authorizationEndpoint = authorization_endpoint
                ?: throw JsonDataException("Required property 'authorizationEndpoint' missing at ${reader.path}"),
            checkSessionIframe = check_session_iframe ?: throw JsonDataException(
                "Required property 'checkSessionIframe' missing at ${reader.path}"),
            claimTypesSupported = claim_types_supported ?: throw JsonDataException(
                "Required property 'claimTypesSupported' missing at ${reader.path}"),
            claimsParameterSupported = claims_parameter_supported ?: throw JsonDataException(
                "Required property 'claimsParameterSupported' missing at ${reader.path}"),
            claimsSupported = claims_supported ?: throw JsonDataException(
                "Required property 'claimsSupported' missing at ${reader.path}"),
            codeChallengeMethodsSupported = code_challenge_methods_supported ?: throw JsonDataException(
                "Required property 'codeChallengeMethodsSupported' missing at ${reader.path}"),
            endSessionEndpoint = end_session_endpoint ?: throw JsonDataException(
                "Required property 'endSessionEndpoint' missing at ${reader.path}"),
            grantTypesSupported = grant_types_supported ?: throw JsonDataException(
                "Required property 'grantTypesSupported' missing at ${reader.path}"),
            idTokenEncryptionAlgValuesSupported = id_token_encryption_alg_values_supported ?: throw
                JsonDataException(
                    "Required property 'idTokenEncryptionAlgValuesSupported' missing at ${reader.path}"),
            idTokenEncryptionEncValuesSupported = id_token_encryption_enc_values_supported ?: throw
                JsonDataException(
                    "Required property 'idTokenEncryptionEncValuesSupported' missing at ${reader.path}"),
            idTokenSigningAlgValuesSupported = id_token_signing_alg_values_supported ?: throw
                JsonDataException(
                    "Required property 'idTokenSigningAlgValuesSupported' missing at ${reader.path}"),
            introspectionEndpoint = introspection_endpoint ?: throw JsonDataException(
                "Required property 'introspectionEndpoint' missing at ${reader.path}"),
            issuer = issuer ?: throw JsonDataException("Required property 'issuer' missing at ${reader.path}"),
            jwksUri = jwks_uri ?: throw JsonDataException("Required property 'jwksUri' missing at ${reader.path}"),
            registrationEndpoint = registration_endpoint ?: throw JsonDataException(
                "Required property 'registrationEndpoint' missing at ${reader.path}"),
            requestObjectSigningAlgValuesSupported = request_object_signing_alg_values_supported ?: throw
                JsonDataException(
                    "Required property 'requestObjectSigningAlgValuesSupported' missing at ${reader.path}"),
            requestParameterSupported = request_parameter_supported ?: throw
                JsonDataException(
                    "Required property 'requestParameterSupported' missing at ${reader.path}"),
            requestUriParameterSupported = request_uri_parameter_supported ?: throw JsonDataException(
                "Required property 'requestUriParameterSupported' missing at ${reader.path}"),
            responseModesSupported = response_modes_supported ?: throw JsonDataException(
                "Required property 'responseModesSupported' missing at ${reader.path}"),
            responseTypesSupported = response_types_supported ?: throw JsonDataException(
                "Required property 'responseTypesSupported' missing at ${reader.path}"),
            scopesSupported = scopes_supported ?: throw JsonDataException(
                "Required property 'scopesSupported' missing at ${reader.path}"),
            subjectTypesSupported = subject_types_supported ?: throw JsonDataException(
                "Required property 'subjectTypesSupported' missing at ${reader.path}"),
            tlsClientCertificateBoundAccessTokens = tls_client_certificate_bound_access_tokens ?: throw
                JsonDataException(
                    "Required property 'tlsClientCertificateBoundAccessTokens' missing at ${reader.path}"),
            tokenEndpoint = token_endpoint ?: throw JsonDataException(
                "Required property 'tokenEndpoint' missing at ${reader.path}"),
            tokenEndpointAuthMethodsSupported = token_endpoint_auth_methods_supported ?: throw JsonDataException(
                "Required property 'tokenEndpointAuthMethodsSupported' missing at ${reader.path}"),
            tokenEndpointAuthSigningAlgValuesSupported = token_endpoint_auth_signing_alg_values_supported ?: throw JsonDataException(
                "Required property 'tokenEndpointAuthSigningAlgValuesSupported' missing at ${reader.path}"),
            tokenIntrospectionEndpoint = token_introspection_endpoint ?: throw JsonDataException(
                "Required property 'tokenIntrospectionEndpoint' missing at ${reader.path}"),
            userinfoEndpoint = userinfo_endpoint ?: throw JsonDataException(
                "Required property 'userinfoEndpoint' missing at ${reader.path}"),
            userinfoSigningAlgValuesSupported = userinfo_signing_alg_values_supported ?: throw
                JsonDataException(
                    "Required property 'userinfoSigningAlgValuesSupported' missing at ${reader.path}")
        )

        // The result is returned only after all required checks have passed, so callers never
        // receive a partly filled model.
        return result
    }

    /**
     * Writes the model as a single JSON object; the value parameter is nullable only to match the
     * JsonAdapter signature.
     */
    override fun toJson(writer: JsonWriter, value: PetrolOpenIDScheme?) {
        // A null value is refused with an exception instead of writing JSON null, so a caller that
        // needs to write nulls must wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written unconditionally because all model properties are non-null, so the
        // output always holds the full set of names in options order.
        writer.beginObject()
        // Each key is written as a literal snake_case string matching the options table, so a name
        // changed there must also be changed here or written output would no longer read back.
        writer.name("authorization_endpoint")
        stringAdapter.toJson(writer, value.authorizationEndpoint)
        writer.name("check_session_iframe")
        stringAdapter.toJson(writer, value.checkSessionIframe)
        writer.name("claim_types_supported")
        // The list adapter writes the whole array including an empty one as [], which fromJson
        // accepts again as present.
        listOfStringAdapter.toJson(writer, value.claimTypesSupported)
        writer.name("claims_parameter_supported")
        // Boolean fields are written as JSON true or false through the shared adapter, keeping
        // round-trip symmetry with the boolean branches in fromJson.
        booleanAdapter.toJson(writer, value.claimsParameterSupported)
        writer.name("claims_supported")
        listOfStringAdapter.toJson(writer, value.claimsSupported)
        writer.name("code_challenge_methods_supported")
        listOfStringAdapter.toJson(writer, value.codeChallengeMethodsSupported)
        writer.name("end_session_endpoint")
        stringAdapter.toJson(writer, value.endSessionEndpoint)
        writer.name("grant_types_supported")
        listOfStringAdapter.toJson(writer, value.grantTypesSupported)
        writer.name("id_token_encryption_alg_values_supported")
        listOfStringAdapter.toJson(writer, value.idTokenEncryptionAlgValuesSupported)
        writer.name("id_token_encryption_enc_values_supported")
        listOfStringAdapter.toJson(writer, value.idTokenEncryptionEncValuesSupported)
        writer.name("id_token_signing_alg_values_supported")
        listOfStringAdapter.toJson(writer, value.idTokenSigningAlgValuesSupported)
        writer.name("introspection_endpoint")
        stringAdapter.toJson(writer, value.introspectionEndpoint)
        writer.name("issuer")
        stringAdapter.toJson(writer, value.issuer)
        writer.name("jwks_uri")
        stringAdapter.toJson(writer, value.jwksUri)
        writer.name("registration_endpoint")
        stringAdapter.toJson(writer, value.registrationEndpoint)
        writer.name("request_object_signing_alg_values_supported")
        listOfStringAdapter.toJson(writer, value.requestObjectSigningAlgValuesSupported)
        writer.name("request_parameter_supported")
        booleanAdapter.toJson(writer, value.requestParameterSupported)
        writer.name("request_uri_parameter_supported")
        booleanAdapter.toJson(writer, value.requestUriParameterSupported)
        writer.name("response_modes_supported")
        listOfStringAdapter.toJson(writer, value.responseModesSupported)
        writer.name("response_types_supported")
        listOfStringAdapter.toJson(writer, value.responseTypesSupported)
        writer.name("scopes_supported")
        listOfStringAdapter.toJson(writer, value.scopesSupported)
        writer.name("subject_types_supported")
        listOfStringAdapter.toJson(writer, value.subjectTypesSupported)
        writer.name("tls_client_certificate_bound_access_tokens")
        booleanAdapter.toJson(writer, value.tlsClientCertificateBoundAccessTokens)
        writer.name("token_endpoint")
        stringAdapter.toJson(writer, value.tokenEndpoint)
        writer.name("token_endpoint_auth_methods_supported")
        listOfStringAdapter.toJson(writer, value.tokenEndpointAuthMethodsSupported)
        writer.name("token_endpoint_auth_signing_alg_values_supported")
        listOfStringAdapter.toJson(writer, value.tokenEndpointAuthSigningAlgValuesSupported)
        writer.name("token_introspection_endpoint")
        stringAdapter.toJson(writer, value.tokenIntrospectionEndpoint)
        writer.name("userinfo_endpoint")
        stringAdapter.toJson(writer, value.userinfoEndpoint)
        writer.name("userinfo_signing_alg_values_supported")
        // The last property written matches the last entry in options, keeping the output order
        // identical to the read table from first to last.
        listOfStringAdapter.toJson(writer, value.userinfoSigningAlgValuesSupported)
        // Closes the object opened at the top; the writer stays open so the caller can continue an
        // enclosing array or object or flush it themselves.
        writer.endObject()
    }
}
