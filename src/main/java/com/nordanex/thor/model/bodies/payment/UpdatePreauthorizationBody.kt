/*
 * Holds the result of a payment preauthorization as five required, non-null fields, each bound by
 * @Json to a capitalized JSON key that UpdatePreauthorizationBodyJsonAdapter reads and writes.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePreauthorizationBody(
    @Json(name = "IsAuthorized") val isAuthorized: Boolean,
    @Json(name = "PaymentProviderType") val paymentProviderType: Int,
    @Json(name = "PreauthorizationId") val preauthorizationId: String,
    @Json(name = "PreauthorizationProviderId") val preauthorizationProviderId: String,
    @Json(name = "ResultMessage") val resultMessage: String
)
