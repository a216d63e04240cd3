/*
 * Holds the connection flag shared by presenter and controller.
 */
package com.nordanex.thor.screens.connection

import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class NoConnectionViewModel @Inject constructor() {

    /**
     * Starts at false; new subscribers get the latest value immediately.
     */
    private val connectionRelay = BehaviorRelay.createDefault(false)


    fun connection(): Observable<Boolean> = connectionRelay

    fun connectionUpdated(): Consumer<Boolean> = connectionRelay
}
