/*
 * Screen-scoped view model that adds alert-dialog data to LoadingViewModel's loading state. A
 * single BehaviorRelay is returned as an Observable for readers and as a Consumer for writers, so
 * whatever is pushed in reaches every subscriber.
 */
package com.nordanex.thor.screens.rfid

import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.dialog.AlertDialogData
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class RFIDViewModel @Inject constructor()  : LoadingViewModel() {
    /**
     * A BehaviorRelay replays its latest value. Because it is created with a default, a new
     * subscriber gets this localised data right away, before anything has been pushed.
     */
    private val alertDialogRelay = BehaviorRelay.createDefault(AlertDialogData.AlertDialogDataLocalised(message = "void"))

    fun rfidAlertDialog(): Observable<AlertDialogData.AlertDialogDataLocalised> {
        return alertDialogRelay
    }
    fun rfidAlertDialogUpdated(): Consumer<AlertDialogData.AlertDialogDataLocalised> {
        return alertDialogRelay;
    }
}
