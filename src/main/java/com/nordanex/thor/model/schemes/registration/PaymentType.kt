/*
 * JSON shape of a payment type: a numeric id and a title, both non-null.
 */
package com.nordanex.thor.model.schemes.registration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentType(
    @Json(name = "Id") val id: Int,
    @Json(name = "Title") val title: String)
