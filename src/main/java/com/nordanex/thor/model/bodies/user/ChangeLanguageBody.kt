package com.nordanex.thor.model.bodies.user

import com.nordanex.thor.model.UiCultureShort
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class for changing UIcultue
 */
@JsonClass(generateAdapter = true)
data class ChangeLanguageBody(
    @Json(name = "UiCulture")
    val uiCulture: UiCultureShort,
)
