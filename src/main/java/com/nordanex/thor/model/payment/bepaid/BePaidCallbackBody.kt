/*
 * Moshi model for a callback body wrapping one required Transaction.
 */
package com.nordanex.thor.model.payment.bepaid

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BePaidCallbackBody(
    val transaction: Transaction
)
