/*
 * A help desk category with an id, title, topic and subcategories. toModel() builds
 * SupportCategory from the first three and converts each subcategory with its own toModel(),
 * keeping list order, so an empty list yields an empty list.
 */
package com.nordanex.thor.model.schemes.support

import com.nordanex.thor.model.support.SupportCategory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A help desk request category (api helpDeskRequestCategories) with its subcategories. The topic
 * is matched against the topic of a push notification.
 */
@JsonClass(generateAdapter = true)
data class SupportCategoryScheme(
        @Json(name = "Id") val id: Long,
        @Json(name = "Title") val title: String,
        @Json(name = "Topic") val topic: String,
        @Json(name = "Subcategories") val subcategories: List<SupportSubCategoryScheme>
) {
    fun toModel() = SupportCategory(id, title, topic, subcategories.map { it.toModel() })
}
