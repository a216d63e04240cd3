/*
 * JSON shape with required PayInMethodId and SourceUrl keys; toModel copies both values unchanged
 * into a CreatePayInMethod.
 */
package com.nordanex.thor.model.schemes.payment

import com.nordanex.thor.model.payment.CreatePayInMethod
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePayInMethodScheme(
    @Json(name = "PayInMethodId") val payInMethodId: Long,
    @Json(name = "SourceUrl") val sourceUrl: String
) {
    fun toModel(): CreatePayInMethod = CreatePayInMethod(
        payInMethodId,
        sourceUrl,
    )
}
