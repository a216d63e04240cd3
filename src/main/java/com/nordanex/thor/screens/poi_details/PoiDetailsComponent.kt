/*
 * Declares the Dagger subcomponent that injects PoiDetailsController. When seeded with a
 * controller, the builder reads the Poi parcelable under POI_KEY from the controller's arguments
 * and binds it, so the injected Poi comes from the bundle that newInstance builds.
 */
package com.nordanex.thor.screens.poi_details

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.Poi

import dagger.BindsInstance
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ScreenModule::class])
@ScreenScope
interface PoiDetailsComponent: ScreenComponent<PoiDetailsController> {


    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PoiDetailsController>() {

        override fun seedInstance(instance: PoiDetailsController) {
            bindPoi(
                    instance.args.getParcelable(PoiDetailsController.POI_KEY)
                            ?: throw NullPointerException())
        }

        @BindsInstance
        abstract fun bindPoi(poi: Poi)
    }
}
