/*
 * Holds the vehicle edit screen's state in BehaviorRelays that the presenter writes through
 * Consumer or Action getters and the view reads as Observables. Model versions, current details
 * and connector types start empty, so subscribers get nothing until the presenter loads them. The
 * edit mode starts at VIEWING and is either set directly or toggled, and save errors arrive as
 * string resource ids.
 */
package com.nordanex.thor.screens.vehicle.edit

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseViewModel
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.ConnectorType
import com.nordanex.thor.model.vehicles.UserVehicleDetails
import com.nordanex.thor.model.vehicles.VehicleDetails
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class VehicleEditViewModel @Inject constructor() : BaseViewModel(R.string.error_loading_vehicle) {

    private val modelVersionsRelay: BehaviorRelay<List<VehicleDetails>> = BehaviorRelay.create()
    fun modelVersions(): Observable<List<VehicleDetails>> = modelVersionsRelay
    fun modelVersionsUpdated(): Consumer<List<VehicleDetails>> = modelVersionsRelay

    private val vehicleDetailsRelay: BehaviorRelay<UserVehicleDetails> = BehaviorRelay.create()
    /**
     * Emits only when the details differ from the previous value, so repeated equal updates do not
     * reach the view.
     */
    fun vehicleDetails(): Observable<UserVehicleDetails> = vehicleDetailsRelay.distinctUntilChanged()
    fun vehicleDetailsUpdate(): Consumer<UserVehicleDetails> = vehicleDetailsRelay

    private val connectorTypesRelay = BehaviorRelay.create<List<ConnectorType>>()
    fun connectorTypes(): Observable<List<ConnectorType>> = connectorTypesRelay
    fun connectorTypesUpdate(): Consumer<List<ConnectorType>> = connectorTypesRelay

    private val editModeRelay = BehaviorRelay.createDefault(VehicleEditState.VIEWING)

    fun isInEditMode(): Observable<VehicleEditState> = editModeRelay

    fun updateEditMode(): Consumer<VehicleEditState> = Consumer {
        editModeRelay.accept(it)
    }

    /**
     * Reads the relay's current value, so any mode other than EDIT, including ADDING, switches to
     * EDIT, and EDIT goes back to VIEWING.
     */
    fun changeEditMode(): Action = Action {
        editModeRelay.accept(
                if (editModeRelay.value == VehicleEditState.EDIT) VehicleEditState.VIEWING else VehicleEditState.EDIT
        )
    }

    private val saveErrorRelay: BehaviorRelay<Int> = BehaviorRelay.create()
    fun saveError(): Observable<Int> = saveErrorRelay

    /**
     * Logs the throwable and publishes a fixed string resource, whatever the error was.
     */
    fun onSaveError(): Consumer<Throwable> = Consumer {
        Timber.e(it)
        saveErrorRelay.accept(R.string.error_saving_vehicle)
    }
}
