/*
 * JSON model for one notification setting: an enabled flag, its id and an optional nested service
 * reference.
 */
package com.nordanex.thor.model.bodies.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsSettingsBody(

        @Json(name = "Enabled")
        val enabled: Boolean,

        @Json(name = "Id")
        val id: Long,

        @Json(name = "NotificationService")
        val notificationService: NotificationsSettingsBodyNotificationService?,
) {
    companion object {
        /**
         * A null serviceId leaves notificationService null; otherwise, for example, 7 becomes a
         * service with id 7.
         */
        fun create(id: Long, serviceId: Long?, enabled: Boolean) = NotificationsSettingsBody(
                enabled = enabled,
                id = id,
                notificationService = serviceId?.let(::NotificationsSettingsBodyNotificationService)
        )
    }
}
