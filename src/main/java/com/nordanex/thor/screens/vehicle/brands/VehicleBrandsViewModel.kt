/*
 * Holds the brand list screen's state as two BehaviorRelays, so new subscribers get the latest
 * value at once: a loading flag that starts true, and an error id that starts at -1 and becomes a
 * string resource when a load fails.
 */
package com.nordanex.thor.screens.vehicle.brands

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class VehicleBrandsViewModel @Inject constructor() {

    private val loadingRelay = BehaviorRelay.createDefault(true)
    fun loading(): Observable<Boolean> = loadingRelay

    fun loadingUpdated(): Consumer<Boolean> = loadingRelay

    /**
     * Puts the error back to -1, the same value the relay starts with.
     */
    fun vehiclesLoaded(): Action = Action { errorRelay.accept(-1) }

    private val errorRelay = BehaviorRelay.createDefault(-1)
    fun error(): Observable<Int> = errorRelay

    fun onError(): Consumer<Throwable> = Consumer {
        Timber.e(it, "Error getting car brands")
        errorRelay.accept(R.string.error_vehicle_brands)
    }
}
