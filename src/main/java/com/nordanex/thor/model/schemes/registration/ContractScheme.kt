/*
 * Holds one contract as decoded from JSON, with each property bound to a capitalized key, and
 * converts it to the app's Contract model.
 */
package com.nordanex.thor.model.schemes.registration

import com.nordanex.thor.model.registration.Contract
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContractScheme(
    @Json(name = "Code") val code: String,
    @Json(name = "GeneralDiscountPercent") val generalDiscountPercent: Int,
    @Json(name = "Id") val id: Int,
    @Json(name = "OnMarketFrom") val onMarketFrom: String?,
    @Json(name = "OnMarketTo") val onMarketTo: String?,
    @Json(name = "PaymentType") val paymentType: PaymentType,
    @Json(name = "PublishedForPublic") val publishedForPublic: Boolean,
    @Json(name = "SubscriptionPackage") val subscriptionPackage: SubscriptionPackage,
    @Json(name = "Title") val title: String
) {

    /**
     * Copies only the id, code, public flag, title and the payment type's id. The discount, market
     * dates and subscription package are dropped.
     */
    fun toModel() = Contract(
        id = id,
        code = code,
        isPublic = publishedForPublic,
        title = title,
        paymentType = paymentType.id
    )
}
