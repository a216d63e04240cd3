/*
 * Holds the current card in a BehaviorRelay. Views read it as a replaying Observable, writers feed
 * it as a Consumer, and makeDefault swaps in an updated copy.
 */
package com.nordanex.thor.screens.payment.payment_card_details

import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class PaymentCardDetailsViewModel @Inject constructor() {
    private val paymentCardRelay = BehaviorRelay.create<PaymentCard>()

    fun paymentCard(): Observable<PaymentCard> =
            paymentCardRelay as Observable<PaymentCard>

    fun paymentCardUpdate(): Consumer<PaymentCard> =
            paymentCardRelay as Consumer<PaymentCard>

    fun makeDefault(): Action {
        return Action {
            // The !! throws if no card has been accepted yet, and the presenter's init fills it
            // first. copy changes only isDefault and keeps every other field.
            val defaultCard = paymentCardRelay.value!!.copy(isDefault = true)
            paymentCardRelay.accept(defaultCard)
        }
    }
}
