/*
 * Notification service entry with a required Id and Title, read from the JSON keys of those names.
 */
package com.nordanex.thor.model.schemes.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationService(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "Title")
    val title: String
)
