package com.nordanex.thor.model.bodies.notifications

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Notifications ubsubscribe request body
 */
@JsonClass(generateAdapter = true)
data class NotificationsUnsubscribeBody(
        @Json(name = "NotificationServiceId") val service: Int,
        @Json(name = "TokenId") val token: String
)
