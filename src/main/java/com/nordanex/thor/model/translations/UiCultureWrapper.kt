/*
 * Unwraps a JSON object whose UICulture field holds one UiCulture.
 */
package com.nordanex.thor.model.translations

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UiCultureWrapper(@Json(name = "UICulture") val language: UiCulture)
