/*
 * Holds the latest payment provider in a relay that replays its most recent value to each new
 * subscriber, and exposes it as a read-only stream and a separate write-only consumer.
 */
package com.nordanex.thor.screens.payment.helpers

import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.payment.PaymentProvider
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class PaymentHelperViewModel @Inject constructor() : LoadingViewModel() {

  private val paymentProviderRepository = BehaviorRelay.create<PaymentProvider>()

  fun paymentProvider(): Observable<PaymentProvider> = paymentProviderRepository

  fun paymentProviderUpdate(): Consumer<PaymentProvider> = paymentProviderRepository
}
