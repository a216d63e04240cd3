/*
 * JSON model that refers to a notification service by its numeric Id.
 */
package com.nordanex.thor.model.bodies.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsSettingsBodyNotificationService(@Json(name = "Id")
                                                        val id: Long)
