/*
 * Validates manual form input and keeps the latest result as a replayable stream: each string
 * pushed into the consumer becomes a FormState carrying the text and an error resource id.
 */
package com.nordanex.thor.screens.scan.scanner_form

import com.nordanex.thor.R
import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class ScannerFormViewModel @Inject constructor() : LoadingViewModel() {
    
    /**
     * BehaviorRelay replays the last FormState to each new subscriber, so a re-attached view sees
     * the current state.
     */
    private val formStateRelay: BehaviorRelay<FormState> = BehaviorRelay.create()
    
    fun formState(): Observable<FormState> = formStateRelay
    
    fun formStateUpdated() = Consumer<String> {
        // -1 means the value has no error
        val errorRes = if (it.isBlank()) R.string.error_please_enter_a_value else -1
        formStateRelay.accept(FormState(it, errorRes))
    }
}
