/*
 * Holds the favourites screen's loading flag and error-message resource in behaviour relays, so
 * late subscribers get the latest value. Loading starts true. A value of -1 means no message is
 * shown.
 */
package com.nordanex.thor.screens.home.favourite

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class FavouriteViewModel @Inject constructor() {

    private val loadingRelay = BehaviorRelay.createDefault<Boolean>(true)
    private val errorRelay = BehaviorRelay.createDefault<Int>(-1)

    fun loading(): Observable<Boolean> = loadingRelay
    fun loadingUpdated(): Consumer<Boolean> = loadingRelay

    fun itemsUpdated(numberOfItems: Int) {
        // A nonzero count clears the message by setting it back to -1.
        if(numberOfItems == 0) errorRelay.accept(R.string.error_favourites_no_items)
        else errorRelay.accept(-1)
    }

    fun userStatusChanged() = Consumer<Boolean> {
        // Only a signed-out state sets a message. Signing in leaves the current message until the
        // next itemsUpdated call.
        if(!it) errorRelay.accept(R.string.error_favourites_login)
    }

    fun error(): Observable<Int> = errorRelay
    fun errorUpdated() = Consumer<Throwable> {
        // The error is logged before the UI is given the generic loading-error message.
        Timber.e(it, "Error loading favourites")
        errorRelay.accept(R.string.error_favourites_loading)
    }
}
