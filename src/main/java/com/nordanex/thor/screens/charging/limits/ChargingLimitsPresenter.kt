/*
 * Drives the charging limits screen. On construction it subscribes to instance data and to the
 * authorized user's default vehicle, pushing initial limit settings and vehicle properties into
 * the view model. Checkbox and picker callbacks then forward the user's choices to the view model.
 * goToStartCharging reads the latest limits state once, merges it into the start-charging object
 * and opens the start-charging screen. Every subscription is added to the screen-scoped disposable
 * manager, and errors are only logged.
 */
package com.nordanex.thor.screens.charging.limits

import android.os.Parcelable
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class ChargingLimitsPresenter @Inject constructor(
    val viewModel: ChargingLimitsViewModel,
    val initObj: LimitsInitObject,
    val screenNavigator: ScreenNavigator,
    val instanceDataRepo: InstanceDataRepository,
    val privateRepo: DuskyPrivateRepository,
    @ForScreen private val disposableManager: DisposableManager
) {

    /**
     * Parcelable screen arguments. goToStartCharging requires startChargingObj to be non-null.
     */
    @Parcelize
    data class LimitsInitObject(
        val startChargingObj: StartChargingDataObj?,
        val chargingSessionId: String?
    ) : Parcelable

    /**
     * Both subscriptions start as soon as the presenter is injected, before any view callback.
     */
    init {
        initChargingLimits()
        initVehicleProps()
    }

    fun initChargingLimits() {
        disposableManager.add(
            instanceDataRepo.getInstanceData().observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer {
                        // Each instance-data emission resets the screen. The enabled flags come
                        // from instance data and nothing is selected. The time limit defaults to
                        // three hours from now, and the energy and SoC limits are null.
                        viewModel.chargingLimitsUpdate().accept(
                            ChargingLimitsViewModel.ChargingLimitsState(
                                it.limitSessionBySocEnabled,
                                it.limitSessionByTimeEnabled,
                                it.limitSessionByEnergyEnabled,
                                timeSelected = false,
                                sessionEnergySelected = false,
                                socSelected = false,
                                timeLimit = ZonedDateTime.now().plusHours(3),
                                sessionEnergyLimit = null,
                                socLimit = null
                            )
                        )
                    },
                    { t -> Timber.e(t) }
                )
        )
    }

    fun initVehicleProps() {
        disposableManager.add(
            privateRepo.getAuthorize(true).subscribe({
                // Emits real vehicle properties only when a default vehicle with a version exists,
                // marking them true with that version's range and capacity.
                it.defaultVehicle?.version?.let { t ->
                    viewModel.vehiclePropsUpdate().accept(
                        ChargingLimitsViewModel.VehicleProperties(
                            true,
                            t.maximumRange,
                            t.batteryCapacity
                        )
                    )
                }
                // Without a default vehicle, fall back to generic properties
                it.defaultVehicle?.version?.let {
                } ?: kotlin.run {
                    // The empty let above returns Unit when the version exists, so this branch
                    // runs only when the chain is null. It emits properties marked false with
                    // range 0 and capacity 100.
                    viewModel.vehiclePropsUpdate().accept(
                        ChargingLimitsViewModel.VehicleProperties(
                            false,
                            0,
                            100f
                        )
                    )
                }
            }, { t -> Timber.e(t) })
        )
    }

    fun sessionEnergyLimitChecked(isEnabled: Boolean) {
        viewModel.setEnergySelected().accept(isEnabled)
    }

    fun sessionSocLimitChecked(isEnabled: Boolean) {
        viewModel.setSocSelected().accept(isEnabled)
    }

    fun sessionTimeLimitChecked(isEnabled: Boolean) {
        viewModel.setTimeSelected().accept(isEnabled)
    }

    fun onTimeLimitSet(time: ZonedDateTime) {
        viewModel.setTimeLimit().accept(time)
    }


    fun goToStartCharging() {
        disposableManager.add(
            viewModel.chargingLimits().firstOrError().observeOn(AndroidSchedulers.mainThread()).subscribe(
                Consumer {
                    // firstOrError takes only the current limits state. limitsEnabled is true if
                    // any limit is selected, and the time and energy limits are passed only when
                    // selected. For example, with time selected and energy not, timeLimits is the
                    // chosen time and energyLimits is null. socLimits carries only the selection
                    // flag.
                    screenNavigator.goToStartCharging(
                        initObj.startChargingObj!!.copy(
                            limitsEnabled = it.sessionEnergySelected || it.timeSelected || it.socSelected,
                            timeLimits = if (it.timeSelected) it.timeLimit else null,
                            energyLimits = if (it.sessionEnergySelected) it.sessionEnergyLimit else null,
                            socLimits = it.socSelected
                        )
                    )
                },
                { t -> Timber.e(t) }
            )
        )
    }

    /**
     * Only stores the chosen energy in the view model. It reaches the start-charging object only
     * if the energy limit is selected when goToStartCharging runs.
     */
    fun onEnergyLimitSelected(capacity: Float) {
        viewModel.setEnergyLimit().accept(capacity)
    }

}
