/*
 * Holds the start-charging screen's state in BehaviorRelays, each exposed as an Observable for
 * readers and a Consumer for writers. Screen state and payment state start with defaults, so new
 * subscribers receive a value at once. The POI offer and threedsecure relays emit nothing until
 * something is first accepted, then replay the latest value.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.R
import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.charging.PoiOffer
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class StartChargingViewModel @Inject constructor() : LoadingViewModel() {

    private val stateRelay = BehaviorRelay.createDefault<StartChargingState>(
            StartChargingState(
                    state=StartChargingStateEnum.START_CHARGING,
                    errorRes=null
            )
    )
    private val paymentStateRelay = BehaviorRelay.createDefault<Optional<PaymentState>>(None)
    private val poiOfferRelay = BehaviorRelay.create<PoiOffer>()
    private val threedsecureRelay: BehaviorRelay<String> = BehaviorRelay.create<String>()

    fun state(): Observable<StartChargingState> = stateRelay
    fun onState(): Consumer<StartChargingState> = Consumer { stateRelay.accept(it) }
    /**
     * Replaces only the step and keeps accountStatus and errorRes. The default state ensures value
     * is never null here.
     */
    fun stateUpdated(): Consumer<StartChargingStateEnum> = Consumer { stateRelay.accept(stateRelay.value!!.copy(state=it)) }
    /**
     * Builds a fresh state, so accountStatus resets to null. For example, VEHICLE_NOT_FOUND gets
     * error_detecting_vehicle, while PAYMENT_ERROR or any other step gets error_starting_charging.
     */
    fun onError(): Consumer<StartChargingStateEnum> = Consumer {
        when (it) {
            StartChargingStateEnum.VEHICLE_NOT_FOUND ->
                stateRelay.accept(
                    StartChargingState(
                        state=it,
                        errorRes=R.string.error_detecting_vehicle
                    )
                )

            else -> {
                stateRelay.accept(
                    StartChargingState(
                        state=it,
                        errorRes=R.string.error_starting_charging
                    )
                )
            }
        }
    }

    fun paymentState(): Observable<Optional<PaymentState>> = paymentStateRelay
    /**
     * The relay itself is returned as the Consumer, so accepted values reach paymentState()
     * subscribers directly.
     */
    fun paymentStateUpdated(): Consumer<Optional<PaymentState>> = paymentStateRelay
    fun poiOffer(): Observable<PoiOffer> = poiOfferRelay
    fun poiOfferUpdated(): Consumer<PoiOffer> = poiOfferRelay
    fun onthreedsecure(): Observable<String> = threedsecureRelay
    fun onthreedsecureUpdate(): Consumer<String> = threedsecureRelay
}
