/*
 * Holds registration form settings read from capitalised JSON keys. Both success texts may be
 * absent or null, but the other two fields are required.
 */
package com.nordanex.thor.model.schemes.registration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationFormScheme(
    @Json(name = "FormContent") val formContent: String,
    @Json(name = "AutomaticallyLogin") val automaticallyLogin: Boolean,
    @Json(name = "SuccessResponseTitle") val successTitle: String?,
    @Json(name = "SuccessResponseMessage") val successMessage: String?
)
