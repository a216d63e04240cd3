/*
 * Each injection of a VehicleBrandsController gets its own instance of this component, so
 * @ScreenScope objects are created once per injected controller and shared among its dependencies.
 */
package com.nordanex.thor.screens.vehicle.brands;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent for the vehicle brands screen, using the shared ScreenModule and the
 * screen's VehicleBrandsScreenModule bindings.
 */
@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        VehicleBrandsScreenModule.class
})
public interface VehicleBrandsComponent extends ScreenComponent<VehicleBrandsController> {

    // Through AndroidInjector.Builder, the injected controller itself becomes a binding that both
    // modules can use.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VehicleBrandsController> {
    }
}
