/*
 * Holds a loading flag in a BehaviorRelay that starts as false. New observers get the latest value
 * at once, and the Consumer side pushes updates into it.
 */
package com.nordanex.thor.screens.scan

import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class ScanViewModel @Inject constructor() {

    private val loadingRelay = BehaviorRelay.createDefault(false)

    fun loading(): Observable<Boolean> = loadingRelay

    fun loadingUpdated(): Consumer<Boolean> = loadingRelay

}
