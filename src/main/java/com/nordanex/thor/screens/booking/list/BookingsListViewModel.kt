/*
 * Holds the screen's single error state as string resource ids in a BehaviorRelay, with -1 meaning
 * no error. Load results and failures both feed the same relay, so the latest event wins and new
 * subscribers get it right away.
 */
package com.nordanex.thor.screens.booking.list

import com.nordanex.thor.R
import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class BookingsListViewModel @Inject constructor() : LoadingViewModel() {
    private val errorRelay = BehaviorRelay.create<Int>()

    fun error(): Observable<Int> {
        return errorRelay
    }

    fun itemsLoaded(): Consumer<List<Any>> {
        return object : Consumer<List<Any>> {
            override fun accept(items: List<Any>) {
                // An empty list emits the "no items" message. A non-empty list emits -1, which
                // clears any earlier error, for example after a failed load followed by a
                // successful reload.
                if (items.isEmpty())
                    errorRelay.accept(R.string.error_booking_no_items)
                else
                    errorRelay.accept(-1)
            }
        }
    }

    /**
     * The relay itself serves as the consumer, and callers pass a string resource id.
     */
    fun onError(): Consumer<Int> {
        return errorRelay
    }
}
