/*
 * Pairs a support category's numeric Id with its Title, which is exposed here as name.
 */
package com.nordanex.thor.model.schemes.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketMetadataSupportCategoryScheme(
        @Json(name = "Id") val id: Long,
        @Json(name = "Title") val name: String
)
