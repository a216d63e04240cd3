/*
 * Models one user entry from a JSON payload whose keys are capitalised, and converts it to the
 * SwitchUser model. Email and external code may be null, and the other four fields are required.
 */
package com.nordanex.thor.model.schemes.auth.porsche

import com.nordanex.thor.model.user.SwitchUser
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsersToSwitchResponseScheme(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "Blocked")
    val blocked: Boolean,
    @Json(name = "Email")
    val email: String?,
    @Json(name = "ExternalCode")
    val externalCode: String?,
    @Json(name = "FirstName")
    val firstName: String,
    @Json(name = "LastName")
    val lastName: String,
) {
    /**
     * First and last name become name and surname, and the other fields copy across unchanged.
     */
    fun toModel() = SwitchUser(
        id = id,
        blocked = blocked,
        email = email,
        externalCode = externalCode,
        name = firstName,
        surname = lastName,
    )
}
