/*
 * Carries one email string that Moshi maps to the JSON key Email.
 */
package com.nordanex.thor.model.bodies.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PasswordResetRequestBody(@Json(name = "Email") val email: String)
