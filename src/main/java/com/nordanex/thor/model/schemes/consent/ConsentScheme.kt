/*
 * Maps a consent record from JSON, including a nested type object with its own Id and Title, and
 * converts it into the app's Consent model through toModel.
 */
package com.nordanex.thor.model.schemes.consent

import com.nordanex.thor.model.consent.Consent
import com.nordanex.thor.model.consent.ConsentType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class ConsentScheme(
    @Json(name = "Id")
    val id: Int,
    @Json(name = "Version")
    val version: String,
    @Json(name = "Type")
    val type: Type,
    @Json(name = "ValidFrom")
    val validFrom: ZonedDateTime,
    @Json(name = "Content")
    val content: String
) {

    @JsonClass(generateAdapter = true)
    data class Type(
        @Json(name = "Id")
        val id: Int,
        @Json(name = "Title")
        val title: String
    )

    /**
     * The nested type's Id is compared with each ConsentType's id. An id that matches none falls
     * back to CHARGING_SERVICE_CONSENT rather than failing, and the type's title is never read.
     */
    fun toModel() = Consent(
        id,
        version,
        ConsentType.values().firstOrNull { it.id == this.type.id } ?: ConsentType.CHARGING_SERVICE_CONSENT,
        validFrom,
        content
    )
}
