/*
 * Describes the JSON shape of a coupon and its nested type, and turns a parsed value into the
 * app's Coupon model.
 */
package com.nordanex.thor.model.schemes.coupons

import android.net.Uri
import android.webkit.URLUtil

import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.schemes.SchemeConverter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class CouponScheme(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "ExpiresAt")
    val expiresAt: ZonedDateTime,
    @Json(name = "Type")
    val type: CouponTypeScheme
): SchemeConverter<Coupon> {
    @JsonClass(generateAdapter = true)
    data class CouponTypeScheme(
        @Json(name = "Id")
        val id: Long,
        @Json(name = "Title")
        val title: String,
        @Json(name = "Link")
        val link: String?,
        @Json(name = "Description")
        val description: String?,
        @Json(name = "Image")
        val image: String
    )

    override fun toModel(): Coupon {
        /**
         * A link is kept only when URLUtil accepts it as a URL; a null or rejected link, such as
         * "shop page", becomes a null Uri.
         */
        val uri = type.link?.let { url -> if(URLUtil.isValidUrl(url)) Uri.parse(type.link) else null }
        /**
         * A missing description reaches Coupon as an empty string.
         */
        return Coupon(id, expiresAt, type.id, type.title, uri, type.description ?: "", type.image)
    }
}
