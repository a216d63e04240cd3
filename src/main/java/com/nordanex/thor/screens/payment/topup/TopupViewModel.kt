/*
 * Holds the top-up screen's state as RxRelay BehaviorRelays, each exposed as an Observable for
 * subscribers and as a Consumer for writers. A BehaviorRelay replays its latest value, so a late
 * subscriber still gets the current payment state, dashboard status, 3-D Secure string or
 * completed amount. Relays created without a default emit nothing until their first write.
 */
package com.nordanex.thor.screens.payment.topup

import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.screens.charging.start.PaymentState
import com.nordanex.thor.screens.payment.dashboard.DashboardStatus
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class TopupViewModel @Inject constructor() : LoadingViewModel()
{

    private val paymentStateRelay = BehaviorRelay.create<PaymentState>()
    private val dashboardStatusRelay = BehaviorRelay.create<DashboardStatus>()
    /**
     * Starts at false, so subscribers get a value at once, before the payment provider reports
     * anything.
     */
    private val paymentProcessorRelay = BehaviorRelay.createDefault<Boolean>(false)
    private val paymentCardsBottomSheetOpenRelay =
        BehaviorRelay.createDefault<Boolean>(false)
    private val onTopupCompleteRelay = BehaviorRelay.create<Double>()
    private val threedsecureRelay =
        BehaviorRelay.create<String>()

    init
    {
        // Pushes false into the inherited loading stream at construction, so the screen starts out
        // not loading.
        loadingUpdated().accept(false)
    }

    fun paymentState(): Observable<PaymentState>
    {
        return paymentStateRelay
    }

    fun paymentStateUpdated(): Consumer<PaymentState>
    {
        return paymentStateRelay
    }

    fun dashboardStatus(): Observable<DashboardStatus>
    {
        return dashboardStatusRelay
    }

    fun dashboardStatusUpdated(): Consumer<DashboardStatus>
    {
        return dashboardStatusRelay;
    }

    fun paymentProviderInit(): Observable<Boolean>
    {
        return paymentProcessorRelay
    }

    fun paymentProviderInitUpdated(): Consumer<Boolean>
    {
        // Returns a new forwarding Consumer on each call instead of the relay itself; every value
        // still lands in the same relay.
        return Consumer<Boolean> { value -> paymentProcessorRelay.accept(value) }
    }

    fun paymentCardsBottomSheetStatus(): Observable<Boolean>
    {
        return paymentCardsBottomSheetOpenRelay
    }

    fun paymentCardsBottomSheetStatusUpdated(): Consumer<Boolean>
    {
        return paymentCardsBottomSheetOpenRelay
    }

    fun onTopupComplete(): Observable<Double>
    {
        return onTopupCompleteRelay
    }

    fun topupCompleteUpdate(): Consumer<Double>
    {
        return onTopupCompleteRelay
    }

    fun onthreedsecure(): Observable<String>
    {
        return threedsecureRelay
    }

    fun onthreedsecureUpdate(): Consumer<String>
    {
        return threedsecureRelay
    }

}
