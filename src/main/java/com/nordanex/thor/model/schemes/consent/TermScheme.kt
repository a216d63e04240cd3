/*
 * Maps a consent term from JSON keys to fields; ExternalLink and Title may be null.
 */
package com.nordanex.thor.model.schemes.consent

import com.nordanex.thor.model.consent.Term
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermScheme(
    @Json(name= "Content") val content: String,
    @Json(name= "ExternalLink") val externalLink: String?,
    @Json(name= "Id") val id: Long,
    @Json(name= "Title") val title: String?,
    @Json(name= "Version") val version: String
) {
    /**
     * A null externalLink or title becomes an empty string, content and id pass through unchanged,
     * and version is not carried over.
     */
    fun toModel() = Term(content = content, externalLink = externalLink ?: "", id = id, title = title ?: "")
}
