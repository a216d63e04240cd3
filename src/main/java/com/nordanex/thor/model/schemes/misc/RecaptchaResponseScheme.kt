/*
 * Holds the boolean success flag of a reCAPTCHA verification response.
 */
package com.nordanex.thor.model.schemes.misc

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecaptchaResponseScheme(
    @Json(name = "success")
    val success: Boolean
)
