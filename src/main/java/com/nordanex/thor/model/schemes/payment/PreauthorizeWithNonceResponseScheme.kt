/*
 * Holds the preauthorization-with-nonce response as it arrives over JSON and maps it to the
 * PreauthorizeWithNonceResponse model. SecureModeUrl falls back to an empty string only when its
 * key is absent.
 */
package com.nordanex.thor.model.schemes.payment

import com.nordanex.thor.model.payment.PreauthorizeWithNonceResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreauthorizeWithNonceResponseScheme(
    @Json(name = "PreauthorizationId") val preauthorizationId: Long,
    @Json(name = "ProviderPreauthorizationId") val providerPreauthorizationId: String?,
    @Json(name = "PurchaseStatus") val purchaseStatus: PurchaseStatus,
    @Json(name = "ResultMessage") val resultMessage: String?,
    @Json(name = "SecureModeUrl") val secureModeUrl: String? = "",
    @Json(name = "DummyPreauthorizationId") val dummyPreauthorizationId: Long?
) {
    @JsonClass(generateAdapter = true)
    data class PurchaseStatus(
        @Json(name = "Status") val status: Int
    )

    /**
     * A present dummy id replaces the real one: dummy 7 with id 42 gives 7, while a null dummy
     * gives 42.
     */
    fun toModel() = PreauthorizeWithNonceResponse(
        dummyPreauthorizationId ?: preauthorizationId,
        providerPreauthorizationId,
        purchaseStatus,
        resultMessage,
        secureModeUrl
    )
}
