/*
 * A tap passes the whole PaymentCard, while a deletion passes only its numeric id.
 */
package com.nordanex.thor.screens.payment

import com.nordanex.thor.model.payment.payment_card_list.PaymentCard

/**
 * Receives the card taps and confirmed deletions from SimpleCreditCardRenderer.
 */
interface SimpleCreditCardRendererListener {
    fun onCreditCardSelected(creditCard: PaymentCard)
    fun onCreditCardDeleted(id: Long)
}
