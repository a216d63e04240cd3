package com.nordanex.thor.model.schemes.settings

import com.nordanex.thor.model.schemes.consent.GdprConsentType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One notification settings item (api notification settings), grouped by its consent type, with
 * the services that can be turned on or off one by one.
 */
@JsonClass(generateAdapter = true)
data class NotificationsSettingsItemScheme(
    @Json(name = "Enabled")
    val enabled: Boolean,
    @Json(name = "GdprConsentType")
    val gdprConsentType: GdprConsentType,
    @Json(name = "Id")
    val id: Long,
    @Json(name = "Services")
    val services: List<Service>,
    @Json(name = "Title")
    val title: String
)
