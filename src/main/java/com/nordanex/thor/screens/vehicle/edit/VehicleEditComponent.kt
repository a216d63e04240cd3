/*
 * Dagger subcomponent for the vehicle edit screen, scoped to that screen, which binds two Long ids
 * taken from the controller's args so the presenter can inject them by name.
 */
package com.nordanex.thor.screens.vehicle.edit

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.BindsInstance
import dagger.Subcomponent
import dagger.android.AndroidInjector
import javax.inject.Named

@ScreenScope
@Subcomponent(
    modules = [ScreenModule::class]
)
interface VehicleEditComponent : ScreenComponent<VehicleEditController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<VehicleEditController>() {
        @BindsInstance
        abstract fun bindVehicleBrandId(@Named("vehicle_model_id") vehicleModelId: Long)
        @BindsInstance
        abstract fun bindUserVehicle(@Named("user_vehicle_id") userVehicleId: Long)
        /**
         * Runs as the builder is seeded with the controller, so both ids must already be in its
         * args before injection.
         */
        override fun seedInstance(instance: VehicleEditController) {
            bindVehicleBrandId(instance.args.getLong("vehicle_brand_id"))
            bindUserVehicle(instance.args.getLong("user_vehicle_id"))
        }
    }
}
