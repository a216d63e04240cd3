/*
 * Holds the booking screen's state in BehaviorRelays, so a new subscriber gets the latest value at
 * once. timeUpdated creates the BookingState or replaces its from and to through copy, keeping its
 * other fields. arrivalUpdated, departureTime and complete copy the current state, so each needs a
 * state to exist first. Separate relays carry the edit flag and an error Int.
 */
package com.nordanex.thor.screens.booking.create

import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

@ScreenScope
class CreateBookingViewModel
@Inject
constructor() : LoadingViewModel() {
    private val bookingState: BehaviorRelay<BookingState> = BehaviorRelay.create()

    fun time(): Observable<BookingState> = bookingState

    fun timeUpdated(): Consumer<Pair<ZonedDateTime, ZonedDateTime>> =
        Consumer {
            if (bookingState.hasValue())
                // Copying keeps fields such as complete while setting the new pair.
                bookingState.accept(bookingState.value!!.copy(it.first, it.second))
            else
                bookingState.accept(BookingState(it.first, it.second))
        }

    private val isEditRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()

    fun isEdit(): Observable<Boolean> = isEditRelay

    fun isEditUpdated(): Consumer<Boolean> = isEditRelay


    private val errorRelay: BehaviorRelay<Int> = BehaviorRelay.create()

    fun error(): Observable<Int> = errorRelay

    fun onError(): Consumer<Int> = errorRelay

    // Throws if no state has been emitted yet, because value!! is null before the first
    // timeUpdated.
    fun arrivalUpdated(): Consumer<ZonedDateTime> = Consumer {
        bookingState.accept(bookingState.value!!.copy(from = it))
    }


    fun departureTime(): Consumer<ZonedDateTime> = Consumer {
        bookingState.accept(bookingState.value!!.copy(to = it))
    }

    fun complete(): Action = Action {
        // Requires a prior state. It emits a copy marked complete.
        bookingState.accept(bookingState.value!!.copy(complete = true))
    }
}
