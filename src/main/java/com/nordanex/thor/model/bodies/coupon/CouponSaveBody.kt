package com.nordanex.thor.model.bodies.coupon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of POST api/coupons: the code the user typed or scanned.
 */
@JsonClass(generateAdapter = true)
data class CouponSaveBody(
        @Json(name = "Code")
        val code: String
)
