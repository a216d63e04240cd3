/*
 * Screen-scoped view model holding the inherited loading state plus one bottom sheet flag, kept in
 * a single relay that is read as an Observable and written as a Consumer.
 */
package com.nordanex.thor.screens.booking.details

import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class BookingDetailsViewModel @Inject constructor() : LoadingViewModel() {
    /**
     * Starts at false and replays its latest value, so a new subscriber immediately learns whether
     * the sheet is open.
     */
    private val bottomSheetRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    fun bottomSheetOpen(): Observable<Boolean> = bottomSheetRelay
    fun bottomSheetExpansionUpdated(): Consumer<Boolean> = bottomSheetRelay
}
