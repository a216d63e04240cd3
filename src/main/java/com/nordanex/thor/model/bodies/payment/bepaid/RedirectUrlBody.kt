/*
 * Describes a payment request whose amount, EvseId, ConnectorId and ChargePointId may be null,
 * while both type codes are required; IsNative defaults to true when it is left out, in code or in
 * JSON.
 */
package com.nordanex.thor.model.bodies.payment.bepaid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedirectUrlBody(
    @Json(name = "Amount") val amount: Double?,
    @Json(name = "EvseId") val evseId: String?,
    @Json(name = "ConnectorId") val connectorId: Long?,
    @Json(name = "ChargePointId") val chargePointId: Long?,
    @Json(name = "PaymentProviderType") val paymentProviderType: Int,
    @Json(name = "PurchaseTypeId") val purchaseTypeId: Int,
    @Json(name = "IsNative") val isNative: Boolean = true
)
