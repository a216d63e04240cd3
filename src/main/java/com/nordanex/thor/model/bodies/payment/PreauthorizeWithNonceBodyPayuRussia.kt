/*
 * Maps the same twelve JSON keys that PreauthorizeWithNonceBodyJsonAdapter reads, through @Json
 * names. Unlike the fields that adapter requires, ConnectorId and ChargePointId may be null here.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi's code generator produce this class's adapter. Because
 * IsReservation, ProviderCardId, MaskedCardNumber and Amount have defaults, those keys may be
 * missing when reading.
 */
@JsonClass(generateAdapter = true)
data class PreauthorizeWithNonceBodyPayuRussia(
    @Json(name = "ConnectorId") val connectorId: Long?,
    @Json(name = "ChargePointId") val chargePointId: Long?,
    @Json(name = "PayInNonce") val payInNonce: String,
    @Json(name = "Description") val description: String,
    @Json(name = "PaymentProviderType") val paymentProviderType: Long,
    @Json(name = "PayInMethodId") val payInMethodId: Int?,
    @Json(name = "PurchaseTypeId") val purchaseType: Int?,
    @Json(name = "Currency") val currency: String,
    @Json(name = "IsReservation") val isReservation: Boolean = false,
    @Json(name = "ProviderCardId") val providerCardId: String? = null,
    @Json(name = "MaskedCardNumber") val maskedCardNumber: String? = null,
    @Json(name = "Amount") val amount: Double? = null
)
