/*
 * Holds the screen's two UI flags in BehaviorRelays. Each flag is exposed as an Observable for the
 * controller and as a Consumer for the presenter, so late subscribers still receive the latest
 * value.
 */
package com.nordanex.thor.screens.support.tickets

import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class TicketsViewModel @Inject constructor() {
    /**
     * Starts true, so the spinner shows until the first load finishes.
     */
    private val loadingRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(true)
    /**
     * Has no default, so list and notice visibility stay unchanged until the first result arrives.
     */
    private val emptyRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()

    fun loading(): Observable<Boolean> = loadingRelay
    fun loadingUpdated(): Consumer<Boolean> = loadingRelay

    fun empty(): Observable<Boolean> = emptyRelay
    fun emptyUpdated(): Consumer<Boolean> = emptyRelay
}
