/*
 * Declares the screen-scoped subcomponent for the location screen, built from ScreenModule and
 * LocationScreenModule, which injects a LocationController.
 */
package com.nordanex.thor.screens.location;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.vehicles.LocationChargerProperties;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = { ScreenModule.class, LocationScreenModule.class })
public interface LocationComponent extends ScreenComponent<LocationController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LocationController> {

        /**
         * Seeding reads the LocationChargerProperties parcelable stored under "location_key" in
         * the controller's args and binds it into the graph, which is how LocationPresenter later
         * receives it.
         */
        @Override public void seedInstance(LocationController instance) {
            bindLocationChargingProps(instance.getArgs().getParcelable("location_key"));
        }

        @BindsInstance public abstract void bindLocationChargingProps(LocationChargerProperties locationChargerProperties);
    }
}
