/*
 * Shares the location screen's UI state through behavior relays, which replay the latest value to
 * each new subscriber. The bottom sheet starts closed and the dialog starts with a -1 placeholder.
 * The connectors relay has no initial value, so its subscribers get nothing until the first
 * loading update arrives.
 */
package com.nordanex.thor.screens.location

import com.nordanex.thor.di.ActivityScope
import com.nordanex.thor.model.dialog.AlertDialogDataRes
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ActivityScope
class LocationViewModel @Inject constructor() {

    private val bottomSheetRelay = BehaviorRelay.createDefault<Boolean>(false)
    private val connectorsRelay = BehaviorRelay.create<ConnectorsState>()
    private val dialogRelay = BehaviorRelay.createDefault(AlertDialogDataRes(-1, null, null))

    fun connectorsState(): Observable<ConnectorsState> = connectorsRelay
    /**
     * Each loading flag is wrapped in a new ConnectorsState before it is emitted.
     */
    fun connectorsLoadingUpdated(): Consumer<Boolean> = Consumer {
        connectorsRelay.accept(ConnectorsState(it))
    }

    fun bottomSheetOpen(): Observable<Boolean> = bottomSheetRelay
    /**
     * The relay itself is the Consumer, so values pushed here go straight to subscribers.
     */
    fun bottomSheetExpansionUpdated(): Consumer<Boolean> = bottomSheetRelay

    fun dialog(): Observable<AlertDialogDataRes> = dialogRelay
    fun dialogUpdated(): Consumer<AlertDialogDataRes> = dialogRelay
}
