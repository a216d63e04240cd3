/*
 * Holds the current-charging screen state in BehaviorRelays, so each new subscriber gets the
 * latest value at once. Each relay is exposed to the view as an Observable and fed through a
 * Consumer or a setter. Session data arrives whole through valuesUpdated, and
 * departureTimmeUpdated then patches one session inside that stored value. Charging states become
 * string resource ids for the info message, and the bottom sheet's open and loaded flags share one
 * state object.
 */
package com.nordanex.thor.screens.charging.current

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.model.vehicles.UserVehicleDetails
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

@ScreenScope
class CurrentChargingViewModel @Inject constructor() {

    /**
     * Starts at false, so the view sees a not-loading state before any update. The same relay is
     * returned both as the Observable and as the Consumer below.
     */
    private val loadingRelay = BehaviorRelay.createDefault<Boolean>(false)

    fun loading(): Observable<Boolean> {
        return loadingRelay
    }

    fun loadingUpdated(): Consumer<Boolean> {
        return loadingRelay
    }

    /**
     * This relay has no default, so info subscribers receive nothing until onInfo has mapped its
     * first state.
     */
    private val infoRelay = BehaviorRelay.create<Int>()

    fun info(): Observable<Int> {
        return infoRelay
    }

    fun onInfo(): Consumer<CurrentChargingStateEnum> {
        return Consumer { ccse ->
            when (ccse) {
                // -1 means there is no info message to show
                CurrentChargingStateEnum.OK -> infoRelay.accept(-1)
                CurrentChargingStateEnum.GETTING_INITIAL_DATA -> infoRelay.accept(R.string.waiting_for_data)
                CurrentChargingStateEnum.NO_CONNECTION -> infoRelay.accept(R.string.current_charging_no_connection)
                CurrentChargingStateEnum.ERROR_GETTING_DATA -> infoRelay.accept(R.string.current_charging_error_getting_data)
            }
        }
    }

    private val stopChargingErrorRelay = BehaviorRelay.createDefault<Boolean>(false)

    fun stopChargingChargerErrorUpdated(): Consumer<Boolean> {
        return Consumer { error ->
            stopChargingErrorRelay.accept(error)
        }
    }

    fun stopChargingChargerError(): Observable<Boolean> {
        return stopChargingErrorRelay
    }

    private val valuesDataRelay = BehaviorRelay.create<CurrentChargingData>()

    fun values(): Observable<CurrentChargingData> {
        return valuesDataRelay
    }

    /**
     * A null vehicle gives data with null properties. Otherwise the vehicle's range, battery
     * capacity and AC and DC charging limits are copied, and the last property is left null.
     */
    fun valuesUpdated(): Consumer<Pair<UserVehicleDetails?, List<CurrentChargingSession>>> {
        return Consumer { pair ->
            val currentSessionsList = pair.second

            if (pair.first == null) {
                valuesDataRelay.accept(
                    CurrentChargingData(
                        currentSessionsList,
                        null
                    )
                )
            } else {
                val userVehicleDetails = pair.first!!
                val vehicleProperties = BaseVehicleProperties(
                    userVehicleDetails.maximumRange,
                    userVehicleDetails.batteryCapacity,
                    userVehicleDetails.maxChargingCurrentAC,
                    userVehicleDetails.maxChargingPowerDC,
                    null
                )

                valuesDataRelay.accept(
                    CurrentChargingData(
                        currentSessionsList,
                        vehicleProperties
                    )
                )
            }
        }
    }

    fun departureTimmeUpdated(): Consumer<Pair<Long, ZonedDateTime>> {
        return Consumer { pair ->

            val id = pair.first
            val departure = pair.second

            // This throws if valuesUpdated has not emitted yet, because this relay has no default
            // value.
            val current = valuesDataRelay.value!!

            val index = current.data.indexOfFirst {
                it.sessionId == id
            }

            // An unknown session id leaves the relay untouched, so subscribers get no new
            // emission. Otherwise every session with that id gets the new departure time, and the
            // others are kept as they are.
            if (index != -1) {
                val newData = current.data.map {
                    if (id == it.sessionId)
                        it.copy(departureTime = departure)
                    else
                        it
                }

                valuesDataRelay.accept(current.copy(data = newData))
            }
        }
    }

    private val bottomSheetRelay = BehaviorRelay.createDefault(CurrentChargingBottomSheetState(false, false))

    fun bottomSheetStatus(): Observable<CurrentChargingBottomSheetState> {
        return bottomSheetRelay
    }

    fun bottomSheetOpenUpdated(isOpen: Boolean) {
        // Copying the current state keeps the other flag. For example, from isOpen=false and
        // isLoaded=true, bottomSheetOpenUpdated(true) emits isOpen=true and isLoaded=true.
        bottomSheetRelay.accept(bottomSheetRelay.value!!.copy(isOpen = isOpen))
    }

    fun bottomSheetLoadedUpdated(isLoaded: Boolean) {
        bottomSheetRelay.accept(bottomSheetRelay.value!!.copy(isLoaded = isLoaded))
    }

}
