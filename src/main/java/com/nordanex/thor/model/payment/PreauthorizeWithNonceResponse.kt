/*
 * Immutable holder for a preauthorization result; only the id and status are non-null, and status
 * uses the scheme's PurchaseStatus type.
 */
package com.nordanex.thor.model.payment

import com.nordanex.thor.model.schemes.payment.PreauthorizeWithNonceResponseScheme

data class PreauthorizeWithNonceResponse(
    val preauthorizationId: Long,
    val providerPreauthorizationId: String?,
    val purchaseStatus: PreauthorizeWithNonceResponseScheme.PurchaseStatus,
    val resultMessage: String?,
    val secureModeUrl: String?
)
