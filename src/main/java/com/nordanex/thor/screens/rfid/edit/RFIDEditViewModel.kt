/*
 * Holds the edit screen's state in two BehaviorRelays, each shown to the view as an Observable and
 * to the presenter as a Consumer. A relay replays its latest value, so a view subscribing after
 * the presenter's init still gets the card and the action.
 */
package com.nordanex.thor.screens.rfid.edit

import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.rfid.RFID
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class RFIDEditViewModel @Inject constructor() : LoadingViewModel() {

    /**
     * Also created without a default, so rfid() emits nothing until the first card arrives.
     */
    private val rfidRelay = BehaviorRelay.create<RFID>()
    /**
     * Created without a default, so the action button gets no label until the presenter picks one.
     */
    private val rfidActionRelay = BehaviorRelay.create<RFIDEditActionEnum>()

    /*
     * RFID card
     */

    fun rfid(): Observable<RFID> =
        rfidRelay

    fun rfidUpdated(): Consumer<RFID> =
        rfidRelay

    /*
     * Action
     */

    fun rfidAction(): Observable<RFIDEditActionEnum> =
        rfidActionRelay

    fun rfidActionUpdated(): Consumer<RFIDEditActionEnum> =
        rfidActionRelay
}
