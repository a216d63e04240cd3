package com.nordanex.thor.model.bodies.notifications

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Notifications sobscribe request body
 */
@JsonClass(generateAdapter = true)
data class NotificationsSubscribeBody(
        @Json(name = "NotificationServiceId") val notificationServiceId: Int,
        @Json(name = "TokenId") val tokenId: String
)
