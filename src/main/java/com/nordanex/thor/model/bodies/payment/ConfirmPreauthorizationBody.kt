/*
 * Holds two required ids, one numeric and one string, which Moshi serializes under the keys
 * PreauthorizationId and ProviderPreauthorizationId.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmPreauthorizationBody(
    @Json(name = "PreauthorizationId")
    val preauthorizationId: Long,
    @Json(name = "ProviderPreauthorizationId")
    val providerPreauthorizationId: String,
)
