/*
 * JSON body holding two required non-null strings, mapped to the keys UiCulture and Value.
 */
package com.nordanex.thor.model.bodies.forms

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidationTestBody(
        @Json(name = "UiCulture")
        val uiCulture: String,

        @Json(name = "Value")
        val value: String
)
