/*
 * Holds one service entry: its on/off flag, consent type and notification service, read from
 * capitalized JSON keys.
 */
package com.nordanex.thor.model.schemes.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Service(
    @Json(name = "Enabled")
    val enabled: Boolean,
    @Json(name = "GdprConsentType")
    val gdprConsentType: GdprConsentTypeX,
    @Json(name = "NotificationService")
    val notificationService: NotificationService
)
