/*
 * Holds one payment card record as a JSON data class and converts it to the app's PaymentCard with
 * toModel. Missing title and flags fall back to the defaults given here.
 */
package com.nordanex.thor.model.schemes.payment

import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.payment.payment_card_list.PaymentCardCardholderEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The adapter for this class uses the three defaulted properties (payInMethodTypeTitle, isDefault,
 * isExpired) when the JSON omits them, so changing a default changes parsed results.
 */
@JsonClass(generateAdapter = true)
data class PaymentCardScheme(
    @Json(name = "Alias")
    val alias: String?,
    @Json(name = "InsertedTime")
    val insertedTime: String,
    @Json(name = "PayInMethodId")
    val payInMethodId: Int,
    @Json(name = "PayInMethodProviderId")
    val payInMethodProviderId: String?,
    @Json(name = "PayInMethodType")
    val payInMethodType: Int,
    @Json(name = "PayInMethodTypeTitle")
    val payInMethodTypeTitle: String = "",
    @Json(name = "PayInMethodValidity")
    val payInMethodValidity: Int,
    @Json(name = "PaymentProviderCode")
    val paymentProviderCode: String,
    @Json(name = "PaymentProviderType")
    val paymentProviderType: Int,
    @Json(name = "UserPayerId")
    val userPayerId: Int,
    @Json(name = "IsDefault")
    val isDefault: Boolean = false,
    @Json(name = "IsExpired")
    val isExpired: Boolean = false
) {
    /**
     * Arguments are positional, so their order must match the PaymentCard constructor;
     * insertedTime, validity, provider and payer fields are not carried over.
     */
    fun toModel(): PaymentCard {
        return PaymentCard(
            payInMethodId.toLong(),
            alias,
            isDefault,
            PaymentCardCardholderEnum.fromValue(payInMethodType),
            payInMethodTypeTitle,
            isExpired
        )
    }
}
