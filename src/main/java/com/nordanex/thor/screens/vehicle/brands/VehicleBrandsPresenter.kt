/*
 * Decides what the vehicle screen shows first and reacts to a model being picked. Creating the
 * presenter at once requests the user's vehicles. If any exist, it opens the edit screen for the
 * default vehicle, or the first one, and skips loading brands. If none exist, it loads the public
 * brand list into the recycler data source. Both subscriptions go into the screen's disposable
 * manager, and loading state and errors are reported through the view model.
 */
package com.nordanex.thor.screens.vehicle.brands

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import com.alvonex.poweradapter.adapter.RecyclerDataSource

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

@ScreenScope
class VehicleBrandsPresenter @Inject
constructor(private val viewModel: VehicleBrandsViewModel,
            private val privateRepository: DuskyPrivateRepository,
            private val publicRepository: DuskyPublicRepository,
            @param:ForScreen private val disposableManager: DisposableManager,
            private val screenNavigator: ScreenNavigator,
            private val dataSource: RecyclerDataSource,
            private val userRepository: UserRepository) {

    // Loading starts in the constructor, before any view has been attached.
    init {
        this.getUserVehicles()
    }

    fun getUserVehicles() {
        val userVehiclesSub = privateRepository.getUserVehicles()
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { vehicles ->
                            if (vehicles.isNotEmpty()) {
                                // Open the default vehicle, or the first one if none is marked default.
                                var index = vehicles.indexOfFirst { it?.isDefaultVehicle == true }

                                // For example, if only the third vehicle is default, the index is
                                // 2. With no default, indexOfFirst returns -1 and the index
                                // becomes 0.
                                if (index < 0) {
                                    index = 0
                                }

                                val vehicleId = vehicles[index].id

                                // Passes the vehicle id first with -1 in the brand slot, the
                                // mirror of the call in onVehicleSelected.
                                screenNavigator.goToEditVehicle(vehicleId, -1)
                            } else {
                                // Brands are only loaded when the user has no vehicles.
                                this.populateBrands()
                            }
                        },
                        { viewModel.onError().accept(it) }
                )

        disposableManager.add(userVehiclesSub)
    }

    fun populateBrands() {
        // The loading flag is switched on at subscribe and off on either success or error through
        // doOnEvent. vehiclesLoaded runs before observeOn, on whatever thread the repository emits
        // on.
        val loadVehiclesDisp = publicRepository.getVehicleBrands()
                .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
                .doOnEvent { _, _ -> viewModel.loadingUpdated().accept(false) }
                .doOnSuccess { viewModel.vehiclesLoaded().run() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { list -> dataSource.setData(list) },
                        { t -> viewModel.onError().accept(t) }
                )
        // Kept in the same manager as the user vehicles subscription.
        disposableManager.add(loadVehiclesDisp)
    }

    fun onVehicleSelected(vehicleBrandId: Long) {
        // Receives the id of the tapped model from a row's nested list and sends it as the second
        // argument, with -1 in the vehicle id slot.
        screenNavigator.goToEditVehicle(-1, vehicleBrandId)
    }
}
