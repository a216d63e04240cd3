/*
 * Holds screen-scoped state as two boolean BehaviorRelays, each with an Observable for readers and
 * a Consumer for writers. Both start false, so subscribers see false until the presenter pushes
 * true, and late subscribers get the latest value. Loading state comes from LoadingViewModel.
 */
package com.nordanex.thor.screens.payment.cards_list

import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class CardsListViewModel @Inject constructor() : LoadingViewModel() {

    private val paymentProcessorRelay = BehaviorRelay.createDefault(false)

    fun paymentProviderInit(): Observable<Boolean> {
      return paymentProcessorRelay
    }

    fun paymentProviderInitUpdated(): Consumer<Boolean> {
      return Consumer { paymentProcessorRelay.accept(it) }
    }

    private val allowAddingPaymentCardsBehaviorRelay = BehaviorRelay.createDefault(false)

    fun allowAddingPaymentCards(): Observable<Boolean> {
      return allowAddingPaymentCardsBehaviorRelay
    }

    fun allowAddingPaymentCardsUpdate(): Consumer<Boolean> {
      return allowAddingPaymentCardsBehaviorRelay
    }
}
