/*
 * Declares the screen-scoped subcomponent for the current-charging screen, combining the shared
 * ScreenModule with CurrentChargingScreenModule; its Builder is the AndroidInjector builder that
 * creates it for a CurrentChargingController.
 */
package com.nordanex.thor.screens.charging.current;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        CurrentChargingScreenModule.class
})
public interface CurrentChargingComponent extends ScreenComponent<CurrentChargingController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CurrentChargingController> {}
}
