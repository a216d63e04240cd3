/*
 * Holds one active-terms entry read from JSON, with each property bound to a capitalised key, and
 * turns it into the app's ActiveTerm model through toModel.
 */
package com.nordanex.thor.model.schemes.consent

import com.nordanex.thor.model.consent.ActiveTerm
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class ActiveTermsSchemeItem(
    @Json(name = "Accepted")
    val accepted: Boolean,
    @Json(name = "Content")
    val content: String,
    @Json(name = "Id")
    val id: Long,
    @Json(name = "Timestamp")
    val timestamp: ZonedDateTime,
    @Json(name = "Title")
    val title: String,
    @Json(name = "ValidFrom")
    val validFrom: String,
    @Json(name = "Version")
    val version: String,
    @Json(name = "ExternalLink")
    val externalLink: String?,
) {

    fun toModel(): ActiveTerm {
        // ExternalLink is the only nullable field, so a missing or null link becomes an empty
        // string here; the other values are passed straight to ActiveTerm in its constructor
        // order.
        return ActiveTerm(id, title, content, externalLink ?: "", version, accepted, timestamp)
    }

}
