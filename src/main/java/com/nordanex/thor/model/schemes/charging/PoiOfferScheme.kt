/*
 * Describes a POI offer as read from JSON and converts it to PoiOffer, with a missing Link
 * defaulting to an empty string.
 */
package com.nordanex.thor.model.schemes.charging

import com.nordanex.thor.model.charging.PoiOffer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PoiOfferScheme(
    @Json(name = "Id") val id: Int,
    @Json(name = "Image") val image: String?,
    @Json(name = "ImageFileId") val imageFileId: Int?,
    @Json(name = "Pois") val pois: List<Poi>,
    @Json(name = "Title") val title: String,
    @Json(name = "ValidFrom") val validFrom: String,
    @Json(name = "Link") val link: String = ""
) {
    /**
     * imageFileId, pois and validFrom are dropped in this conversion.
     */
    fun toModel(): PoiOffer = PoiOffer(id, image, title, link)
}
