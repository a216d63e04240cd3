/*
 * Request body for a nonce purchase; each property maps to the capitalized JSON key in its @Json
 * annotation, and payType defaults to NoncePayType.CHARGING.value.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseWithNonceBody(
    @Json(name = "Amount")
    val amount: String,
    @Json(name = "PayInNonce")
    val payInNonce: String,
    @Json(name = "Description")
    val description: String,
    @Json(name = "PaymentProviderType")
    val paymentProviderType: Long,
    @Json(name = "PayInMethodId")
    val payInMethodId: Long?,
    @Json(name = "Type")
    val payType: Int? = NoncePayType.CHARGING.value
)
