/*
 * Country code-list entry read from the JSON keys Id and Title. toModel() passes both to Country
 * in the same order.
 */
package com.nordanex.thor.model.schemes.codelists

import com.nordanex.thor.model.codelists.Country
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryScheme(
        @Json(name = "Id") val id: Int,
        @Json(name = "Title") val title: String
) {
    fun toModel() = Country(id, title)
}
