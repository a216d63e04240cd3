/*
 * Screen-scoped channel between the presenter and the controller for the latest session cost. The
 * presenter pushes through the Consumer, which also marks data as loaded. The controller observes
 * the relay and, because it is a BehaviorRelay, gets the most recent cost as soon as it
 * subscribes. The string resource passed to BaseViewModel is used for this screen's errors.
 */
package com.nordanex.thor.screens.charging.stop

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseViewModel
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.charging.ChargingSessionCost
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class StopChargingViewModel @Inject constructor(

) : BaseViewModel(R.string.error_stop_charging) {

    private val sessionCostRelay: BehaviorRelay<ChargingSessionCost> = BehaviorRelay.create()

    fun sessionCost(): Observable<ChargingSessionCost> = sessionCostRelay

    fun sessionCostUpdated(): Consumer<ChargingSessionCost> {
        return Consumer { sessionCost ->
            this.dataLoaded().run()
            sessionCostRelay.accept(sessionCost)
        }
    }

}
