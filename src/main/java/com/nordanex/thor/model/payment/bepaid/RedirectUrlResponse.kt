/*
 * Moshi model of a redirect URL response whose PascalCase JSON keys map to camelCase properties
 * through @Json; only PayInMethodId may be null, and every other key is required.
 */
package com.nordanex.thor.model.payment.bepaid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedirectUrlResponse(
    @Json(name = "Amount")
    val amount: Double,
    @Json(name = "BaseUrl")
    val baseUrl: String,
    @Json(name = "IsProduction")
    val isProduction: Boolean,
    @Json(name = "IsPurchase")
    val isPurchase: Boolean,
    @Json(name = "OrderId")
    val orderId: String,
    @Json(name = "PayInMethodId")
    val payInMethodId: Long?,
    @Json(name = "Secure3DEnabled")
    val secure3DEnabled: Boolean,
    @Json(name = "TrackingId")
    val trackingId: String
)
