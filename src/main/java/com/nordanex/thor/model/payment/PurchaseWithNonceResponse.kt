/*
 * Moshi reads and writes this purchase result; each property is mapped by @Json to a capitalized
 * key, and only ProviderPurchaseId may be null.
 */
package com.nordanex.thor.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseWithNonceResponse(
    @Json(name = "PurchaseId") val purchaseId: Int,
    @Json(name = "ProviderPurchaseId") val providerPurchaseId: String?,
    @Json(name = "PurchaseStatus") val purchaseStatus: PurchaseStatus
) {
    data class PurchaseStatus(
        @Json(name = "Status") val status: Int
    )
}
