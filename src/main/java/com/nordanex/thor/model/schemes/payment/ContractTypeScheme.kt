/*
 * Reads a contract type from JSON keys Id and Title; toModel turns a missing title into an empty
 * string.
 */
package com.nordanex.thor.model.schemes.payment

import com.nordanex.thor.model.payment.ContractType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContractTypeScheme(
    @Json(name = "Id") val id: Int?,
    @Json(name = "Title") val title: String?
) {
    fun toModel(): ContractType = ContractType(id, title ?: "")
}
