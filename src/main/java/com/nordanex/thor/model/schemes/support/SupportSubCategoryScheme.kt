/*
 * Carries one support subcategory as read from JSON under the keys Id and Title; toModel copies
 * both fields into a SupportSubCategory.
 */
package com.nordanex.thor.model.schemes.support

import com.nordanex.thor.model.support.SupportSubCategory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportSubCategoryScheme(
        @Json(name = "Id") val id: Int,
        @Json(name = "Title") val title: String
) {
    fun toModel() = SupportSubCategory(id, title)
}
