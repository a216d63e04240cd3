/*
 * Drives the vehicle edit screen: as soon as Dagger builds it, it loads connector types and either
 * the versions of a chosen model (adding) or a saved user vehicle with its model's versions
 * (editing). Each request is added to the screen's DisposableManager, reports progress through the
 * view model's loading consumer and delivers results on the main thread. Results are pushed into
 * VehicleEditViewModel relays, and user actions (edit toggle, save, model pick, delete) write back
 * through the repositories or the view model. After a successful save or delete it navigates back
 * to the root screen.
 */
package com.nordanex.thor.screens.vehicle.edit

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsString
import com.nordanex.thor.model.bodies.support.UpsertVehicleBody
import com.nordanex.thor.model.vehicles.UserVehicleDetails
import com.nordanex.thor.model.vehicles.VehicleDetails
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

@ScreenScope
class VehicleEditPresenter @Inject constructor(
        @Named("vehicle_model_id") private val vehicleModelId: Long,
        @Named("user_vehicle_id") private val userVehicleId: Long,
        @ForScreen private val disposableManager: DisposableManager,
        private val privateRepository: DuskyPrivateRepository,
        private val publicRepository: DuskyPublicRepository,
        private val screenNavigator: ScreenNavigator,
        private val viewModel: VehicleEditViewModel,
        private val activityViewModel: ActivityViewModel
) {

    private val data = listOf<VehicleDetails>()

    /**
     * Runs in the constructor, so loading starts before any view subscribes; the view model's
     * BehaviorRelays keep the latest results for later subscribers.
     */
    init {
        loadConnectors()
        // A model id of -1 means an existing user vehicle is opened instead of a new one being added
        if (vehicleModelId != -1L) {
            getVehicleVersionsAndSelectFirst(vehicleModelId)
            viewModel.updateEditMode().accept(VehicleEditState.ADDING)
        } else
            getUserVehicleDetails(userVehicleId)
    }

    /**
     * Errors are only logged, so a failed load leaves the connector list without a value.
     */
    fun loadConnectors() {
        disposableManager.add(
                publicRepository.getConnectorTypes
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { viewModel.connectorTypesUpdate().accept(it) },
                                { Timber.e(it) }
                        )
        )
    }

    /**
     * Shows the first version as the current details and the whole list as choices, so first()
     * needs a non-empty list.
     */
    fun getVehicleVersionsAndSelectFirst(vehicleModelId: Long) {
        disposableManager.add(
                publicRepository.getVersionsOfVehicleModel(vehicleModelId)
                        .bindProgressVM(viewModel.loadingUpdated())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    viewModel.vehicleDetailsUpdate().accept(it.first().toUserVehicleDetails())
                                    viewModel.modelVersionsUpdated().accept(it)
                                },
                                {
                                    viewModel.onError().accept(it)
                                }
                        )
        )
    }

    /**
     * Fetches the user vehicle, then the versions of its model; a versions failure becomes an
     * empty list so the details still show, while a failure fetching the details goes to the view
     * model's error consumer.
     */
    fun getUserVehicleDetails(userVehicleId: Long) {
        disposableManager.add(
                privateRepository.getUserVehicleDetails(userVehicleId)
                        .flatMap { vehicleDetails: UserVehicleDetails ->
                            publicRepository.getVersionsOfVehicleModel(vehicleDetails.vehicleModel.id)
                                    .onErrorReturnItem(listOf())
                                    .map { Pair(vehicleDetails, it) }
                        }
                        .bindProgressVM(viewModel.loadingUpdated())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    viewModel.vehicleDetailsUpdate().accept(it.first)
                                    viewModel.modelVersionsUpdated().accept(it.second)
                                },
                                { viewModel.onError().accept(it) }
                        )
        )
    }

    /**
     * Moves EDIT to VIEWING, and any other mode, including ADDING, to EDIT.
     */
    fun onEditButtonClicked() {
        viewModel.changeEditMode().run()
    }

    fun onSaveClicked(vehicleDetails: UserVehicleDetails) {
        // Converts the AC power entered (kW) back to current, the inverse of the load-time
        // conversion, assuming 230 V per phase, times 1000; e.g. 32 kW on 1 phase
        // gives 32 / 230 / 1 * 1000 ≈ 139.1. A null current gives 0, and zero phases gives a
        // non-finite float.
        val maxChargePower = (vehicleDetails.maxChargingCurrentAC ?: 0f) / 230 / vehicleDetails.numberOfPhases * 1000
        // A successful result leaves edit mode and returns to the root screen; an unsuccessful one
        // shows its error message in a snackbar, or empty text if there is none, and a stream
        // error is only logged.
        disposableManager.add(
                privateRepository
                        .upsertVehicle(UpsertVehicleBody(userVehicleId, vehicleDetails.copy(maxChargingCurrentAC = maxChargePower)))
                        .bindProgressVM(viewModel.loadingUpdated())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    if (it.isSuccess) {
                                        viewModel.changeEditMode().run()
                                        screenNavigator.popToRoot()
                                    } else activityViewModel.onSnackbar().accept(SnackbarPropsString.createError(it.error?.message
                                            ?: ""))
                                },
                                { Timber.e(it) }
                        )
        )
    }

    /**
     * Replaces the shown details with the picked version; vehicleDetails() skips a value equal to
     * the current one.
     */
    fun onModelSelected(vehicleDetails: VehicleDetails) {
        viewModel.vehicleDetailsUpdate().accept(vehicleDetails.toUserVehicleDetails())
    }

    /**
     * An id of -1 means there is no saved vehicle to delete, so it just returns to the root
     * screen. A failed delete is only logged and the screen stays open.
     */
    fun onDeleteVehicle() {
        if (userVehicleId == -1L) screenNavigator.popToRoot()
        else disposableManager.add(
                privateRepository.deleteUsersVehicle(userVehicleId)
                        .bindProgressVM(viewModel.loadingUpdated())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { screenNavigator.popToRoot() },
                                { Timber.e(it, "This is not even implemented :(") }
                        )
        )
    }
}
