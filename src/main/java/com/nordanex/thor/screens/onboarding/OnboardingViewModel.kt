/*
 * Holds onboarding loading and error state in behavior relays, which replay their latest value to
 * new subscribers. Callers push loading through loadingUpdated, a finished load through
 * guidesUpdated (which emits -1 on the error stream) and failures through onError (logged, then a
 * string resource id). The screen reads loading() and error().
 */
package com.nordanex.thor.screens.onboarding

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class OnboardingViewModel @Inject constructor() {

    private val loadingRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()
    private val errorRelay: BehaviorRelay<Int> = BehaviorRelay.create()

    fun loading(): Observable<Boolean> = loadingRelay

    fun error(): Observable<Int> = errorRelay

    fun loadingUpdated(): Consumer<Boolean> = loadingRelay

    fun guidesUpdated(): Action = Action {
        errorRelay.accept(-1)
    }

    fun onError(): Consumer<Throwable> = Consumer {
        Timber.e(it, "Error loading guides")
        errorRelay.accept(R.string.api_error_guides)
    }
}
