/*
 * Describes one active consent as read from JSON and turns it into the ActiveConsent model. The
 * nested GdprConsentType supplies both its id and its title to that model.
 */
package com.nordanex.thor.model.schemes.consent

import com.nordanex.thor.model.consent.ActiveConsent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class ActiveConsentSchemeItem(
    @Json(name = "Accepted") val accepted: Boolean,
    @Json(name = "ConsentContent") val consentContent: String,
    @Json(name = "GdprConsentType") val gdprConsentType: GdprConsentType,
    @Json(name = "Id") val id: Int,
    @Json(name = "Timestamp") val timestamp: ZonedDateTime,
    @Json(name = "ValidFrom") val validFrom: ZonedDateTime?,
    @Json(name = "Version") val version: String
) {
    /**
     * The arguments are positional, so their order must follow ActiveConsent's constructor.
     * validFrom passes through unchanged and may be null.
     */
    fun toModel() = ActiveConsent(
        id,
        version,
        gdprConsentType.id,
        validFrom,
        consentContent,
        accepted,
        gdprConsentType.title,
        timestamp
    )
}
