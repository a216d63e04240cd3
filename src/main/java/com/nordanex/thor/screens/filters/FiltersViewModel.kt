/*
 * Holds the filters screen state in relays, giving out each one as an Observable for readers and
 * as a Consumer for writers. Because they are BehaviorRelays, a new subscriber gets the latest
 * value at once: loading and the compatible button both start as false, while poi types start
 * empty, so subscribers get nothing until the first list arrives.
 */
package com.nordanex.thor.screens.filters

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.PoiType
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class FiltersViewModel @Inject constructor() {
    private val availablePoiTypesRelay: BehaviorRelay<List<PoiType>> = BehaviorRelay.create()
    private val loadingRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    private val errorRelay: BehaviorRelay<Int> = BehaviorRelay.createDefault(-1)
    private val showCompatibleButtonRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    fun loading(): Observable<Boolean> = loadingRelay
    fun loadingUpdated(): Consumer<Boolean> = loadingRelay

    fun poiTypes(): Observable<List<PoiType>> = availablePoiTypesRelay
    fun poiTypesUpdated(): Consumer<List<PoiType>> = availablePoiTypesRelay
    /**
     * Each failure is logged and then turned into the string resource id of the connector-types
     * API error, so every error posts the same id.
     */
    fun onError(): Consumer<Throwable> = Consumer {
        Timber.e(it)
        errorRelay.accept(R.string.api_error_connector_types)
    }

    fun showCompatibleButton(): Observable<Boolean> = showCompatibleButtonRelay
    fun showCompatibleButtonUpdate(): Consumer<Boolean> = showCompatibleButtonRelay
}
