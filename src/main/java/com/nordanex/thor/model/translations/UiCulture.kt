/*
 * Maps a JSON object's Title and Id into a language name and culture code, and turns it into a
 * list row.
 */
package com.nordanex.thor.model.translations

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UiCulture(
    @Json(name = "Title") val languageName: String,
    @Json(name = "Id") val culture: String
) {
    /**
     * The row is marked current only when the given code equals culture exactly, including case.
     */
    fun toModel(currentCultureCode: String) = UiCultureRecyclerItem(languageName, culture, currentCultureCode == culture)
}
