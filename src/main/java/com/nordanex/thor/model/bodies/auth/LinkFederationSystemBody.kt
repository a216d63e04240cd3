/*
 * Carries a long id and a string that Moshi maps to the JSON keys InstanceFederationSystemId and
 * Key.
 */
package com.nordanex.thor.model.bodies.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkFederationSystemBody(
    @Json(name = "InstanceFederationSystemId") val instanceFederationSystemId: Long,
    @Json(name = "Key") val keycloak: String
)
