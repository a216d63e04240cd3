/*
 * Describes a user's link to a federation system as Moshi reads it: Id,
 * InstanceFederationSystemId, Key and the nested FederationSystem must be present, while Email,
 * FirstName and LastName may be null.
 */
package com.nordanex.thor.model.schemes.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInstanceFederationSystemScheme(
        @Json(name = "Email")
        val email: String?,

        @Json(name = "FederationSystem")
        val federationSystem: FederationSystemScheme,

        @Json(name = "FirstName")
        val firstName: String?,

        @Json(name = "Id")
        val id: Int,

        @Json(name = "InstanceFederationSystemId")
        val instanceFederationSystemId: Int,

        @Json(name = "Key")
        val key: String,

        @Json(name = "LastName")
        val lastName: String?
)
