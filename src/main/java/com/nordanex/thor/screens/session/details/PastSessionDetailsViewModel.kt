/*
 * Holds the latest loaded session in a BehaviorRelay, exposed as an Observable. The consumer
 * returned by sessionUpdated stores a session and then signals dataLoaded.
 */
package com.nordanex.thor.screens.session.details

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseViewModel
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.sessions.PastSessionDetails
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class PastSessionDetailsViewModel @Inject constructor() : BaseViewModel(R.string.error_loading_session_details) {

    /**
     * Empty until the first accept; after that, new subscribers get the most recent session
     * immediately.
     */
    private val sessionDetailsRelay = BehaviorRelay.create<PastSessionDetails>()

    fun session(): Observable<PastSessionDetails> {
        return sessionDetailsRelay
    }

    fun sessionUpdated(): Consumer<PastSessionDetails> {
        return Consumer { session ->
            sessionDetailsRelay.accept(session)
            // Runs after the relay has the value, so listeners reacting to dataLoaded can already
            // read the session.
            dataLoaded().run()
        }
    }

}
