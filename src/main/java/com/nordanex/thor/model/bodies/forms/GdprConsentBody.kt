package com.nordanex.thor.model.bodies.forms

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One answer sent with the registration form: the GdprConsent it refers to, as {"Id": id}, and whether
 * the user accepted it.
 */
@JsonClass(generateAdapter = true)
data class GdprConsentBody(
        @Json(name = "GdprConsent")
        val gdprConsent: IdWrappingObject,

        @Json(name = "Accepted")
        val accepted: Boolean
)
