/*
 * Maps a JSON object with capitalised keys onto four strings, of which only Key is required and
 * non-null.
 */
package com.nordanex.thor.model.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeycloakResponse(

    @Json(name = "Email")
    val email: String?,

    @Json(name = "FirstName")
    val firstName: String?,

    @Json(name = "Key")
    val key: String,

    @Json(name = "LastName")
    val lastName: String?,
)
