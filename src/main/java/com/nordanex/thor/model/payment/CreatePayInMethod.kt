/*
 * Pairs a payment method id with the URI to redirect to.
 */
package com.nordanex.thor.model.payment

data class CreatePayInMethod(
    val methodId: Long,
    val redirectUri: String
)
