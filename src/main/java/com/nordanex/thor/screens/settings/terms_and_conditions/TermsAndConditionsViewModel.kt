/*
 * Holds the latest Term for the terms-and-conditions screen in one BehaviorRelay. termsPolicy()
 * exposes it read-only to observers, and termsPolicyUpdate() exposes it write-only to producers.
 */
package com.nordanex.thor.screens.settings.terms_and_conditions

import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

@ScreenScope
class TermsAndConditionsViewModel @Inject constructor() : LoadingViewModel() {
    
    /**
     * A BehaviorRelay replays its most recent Term to each new subscriber, and unlike a Subject it
     * never terminates.
     */
    private var termsPolicyRelay: BehaviorRelay<Term> = BehaviorRelay.create()

    fun termsPolicy(): Observable<Term> =
        termsPolicyRelay
    
    fun termsPolicyUpdate(): Consumer<Term> =
        termsPolicyRelay
    
    data class Term(
        val id: Long,
        val content: String,
        val externalUri: String,
        val dateConfirmed: ZonedDateTime
    )

}
