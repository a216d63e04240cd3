/*
 * Moshi body that pairs a connector and charge point with a nonce string, a description, a
 * provider type and a currency. payInMethodId and purchaseType must be passed but may be null,
 * while isReservation defaults to false and the card and amount fields default to null.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Kotlin name purchaseType is written as PurchaseTypeId. When reading, a field with a default
 * keeps that default if its key is missing.
 */
@JsonClass(generateAdapter = true)
data class PreauthorizeWithNonceBody(
	@Json(name = "ConnectorId")
	val connectorId: Long,
	@Json(name = "ChargePointId")
	val chargePointId: Long,
	@Json(name = "PayInNonce")
	val payInNonce: String,
	@Json(name = "Description")
	val description: String,
	@Json(name = "PaymentProviderType")
	val paymentProviderType: Long,
	@Json(name = "PayInMethodId")
	val payInMethodId: Int?,
	@Json(name = "PurchaseTypeId")
	val purchaseType: Int?,
	@Json(name = "Currency")
	val currency: String,
	@Json(name = "IsReservation")
	val isReservation: Boolean = false,
	// optional
	@Json(name = "ProviderCardId")
	val providerCardId: String? = null,
	@Json(name = "MaskedCardNumber")
	val maskedCardNumber: String? = null,
	@Json(name = "Amount")
	val amount: Double? = null
)
