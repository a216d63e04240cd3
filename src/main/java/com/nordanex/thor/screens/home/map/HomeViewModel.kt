/*
 * Keeps home map screen state in BehaviorRelays, each returned twice: as an Observable that
 * replays its latest value to new subscribers, and as a Consumer that pushes new values. The fab
 * status alone is built up by three update Consumers that each change one field.
 */
package com.nordanex.thor.screens.home.map

import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.dialog.AlertDialogData
import com.nordanex.thor.views.ViewLabelFabStatus
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class HomeViewModel @Inject constructor() {

    private val vehicleMissingRelay = BehaviorRelay.createDefault<Boolean>(false)
    /**
     * Returns the relay itself typed as Observable, so callers can subscribe but not push.
     */
    fun showAddVehicleBanner(): Observable<Boolean> {
        return vehicleMissingRelay
    }

    fun showAddVehicleBannerUpdated(): Consumer<Boolean> {
        return vehicleMissingRelay
    }

    //Current open bookings
    //Current running sessions
    //QR scan button enabled
    private val fabStatusRelay =
        BehaviorRelay.createDefault<FabsStatus>(FabsStatus(null, emptyList(), false))

    fun fabStatus(): Observable<FabsStatus> {
        return fabStatusRelay
    }

    /**
     * Each fab update copies the latest status, which is never null because the relay is seeded,
     * and replaces one field; for example, accepting true in fabQrEnabledUpdated turns the seed
     * FabsStatus(null, [], false) into FabsStatus(null, [], true).
     */
    fun fabBookingsUpdated(): Consumer<Booking?> {
        return Consumer { t ->
            val last = fabStatusRelay.value
            fabStatusRelay.accept(last.copy(booking = t))
        }
    }

    fun fabChargignUpdated(): Consumer<List<ViewLabelFabStatus.ChargingState>> {
        return Consumer { t ->
            val last = fabStatusRelay.value
            fabStatusRelay.accept(last.copy(runningSessions = t))
        }
    }

    fun fabQrEnabledUpdated(): Consumer<Boolean> {
        return Consumer { t ->
            val last = fabStatusRelay.value
            fabStatusRelay.accept(last.copy(qrScanEnabled = t))
        }
    }

    /**
     * No default, so drawerCounter subscribers receive nothing until updateDrawerCounters first
     * accepts a value.
     */
    private val drawerCountersRelay = BehaviorRelay.create<DrawerCounters>()

    fun drawerCounter(): Observable<DrawerCounters> {
        return drawerCountersRelay
    }

    fun updateDrawerCounters(): Consumer<DrawerCounters> {
        return drawerCountersRelay
    }

    /**
     * Seeded so termsAndConditionsDialog emits at once on subscribe.
     */
    private val dialogRelay =
        BehaviorRelay.createDefault<AlertDialogData>(AlertDialogData("", null, null, null))

    fun termsAndConditionsDialog(): Observable<AlertDialogData> {
        return dialogRelay
    }

    fun termsAndConditionsDialogUpdated(): Consumer<AlertDialogData> {
        return dialogRelay
    }

    private val switchUserDialogRelay = BehaviorRelay.createDefault<Boolean>(false)
    fun switchUserDialog(): Observable<Boolean> {
        return switchUserDialogRelay
    }

    fun switchUserDialogUpdated(): Consumer<Boolean> {
        return switchUserDialogRelay
    }

}
