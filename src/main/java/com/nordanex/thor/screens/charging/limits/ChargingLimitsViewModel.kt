/*
 * Holds the charging-limits screen state and vehicle properties in two BehaviorRelays, each
 * exposed as an Observable for reading and a Consumer for writing. The set* consumers read the
 * current state, copy it with one field changed and push the copy back, so subscribers always
 * receive a whole state. chargingLimitsUpdate must supply a state before any setter runs, because
 * an empty relay has no value to copy.
 */
package com.nordanex.thor.screens.charging.limits

import androidx.lifecycle.ViewModel
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

@ScreenScope
class ChargingLimitsViewModel @Inject constructor() : ViewModel() {

    /**
     * The timeLimit default is computed per instance, so a state built at 10:00 defaults to 13:00
     * in the same zone.
     */
    data class ChargingLimitsState(
        val sessionSocEnabled: Boolean = false,
        val sessionTimeEnabled: Boolean = false,
        val sessionEnergyEnabled: Boolean = false,
        val socSelected: Boolean = false,
        val timeSelected: Boolean = false,
        val sessionEnergySelected: Boolean = false,
        val timeLimit: ZonedDateTime = ZonedDateTime.now().plusHours(3),
        val sessionEnergyLimit: Float? = null,
        val socLimit: Float? = null
    )

    data class VehicleProperties(
        val isVehicleSet: Boolean = false,
        val range: Int = 0,
        val capacity: Float = 100f
    )

    /**
     * Replays the latest value to each new subscriber and stays empty until vehiclePropsUpdate is
     * fed.
     */
    private val vehiclePropsRelay: BehaviorRelay<VehicleProperties> = BehaviorRelay.create()
    fun vehicleProps(): Observable<VehicleProperties> = vehiclePropsRelay
    fun vehiclePropsUpdate(): Consumer<VehicleProperties> = vehiclePropsRelay

    private val chargingLimitsBehaviorRelay: BehaviorRelay<ChargingLimitsState> = BehaviorRelay.create()
    fun chargingLimits(): Observable<ChargingLimitsState> = chargingLimitsBehaviorRelay
    fun chargingLimitsUpdate(): Consumer<ChargingLimitsState> = chargingLimitsBehaviorRelay

    /**
     * Toggling selection leaves socLimit unchanged, so a limit survives being deselected and
     * reselected.
     */
    fun setSocSelected(): Consumer<Boolean> = Consumer {
        chargingLimitsBehaviorRelay.accept(chargingLimitsBehaviorRelay.value.copy(socSelected = it))
    }

    fun setEnergySelected(): Consumer<Boolean> = Consumer {
        chargingLimitsBehaviorRelay.accept(chargingLimitsBehaviorRelay.value.copy(sessionEnergySelected = it))
    }

    fun setEnergyLimit(): Consumer<Float> = Consumer {
        chargingLimitsBehaviorRelay.accept(chargingLimitsBehaviorRelay.value.copy(sessionEnergyLimit = it))
    }

    fun setTimeSelected(): Consumer<Boolean> = Consumer {
        chargingLimitsBehaviorRelay.accept(chargingLimitsBehaviorRelay.value.copy(timeSelected = it))
    }

    fun setTimeLimit(): Consumer<ZonedDateTime> = Consumer {
        chargingLimitsBehaviorRelay.accept(chargingLimitsBehaviorRelay.value.copy(timeLimit = it))
    }

}
