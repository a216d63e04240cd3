/*
 * Holds the search screen's loading flag in a behavior relay, readable as an Observable and
 * writable as a Consumer.
 */
package com.nordanex.thor.screens.search

import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class SearchViewModel @Inject constructor() {

    private val loadingRelay = BehaviorRelay.create<Boolean>()

    init {
        // Seeded with false, so new subscribers get a value at once.
        loadingRelay.accept(false)
    }

    fun loading(): Observable<Boolean> = loadingRelay
    fun loadingUpdated(): Consumer<Boolean> = loadingRelay

}
