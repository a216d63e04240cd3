/*
 * Gives each RFIDActivateController a ScreenScope graph. Because only ScreenModule is listed,
 * other dependencies must come from Inject constructors or the parent component.
 */
package com.nordanex.thor.screens.rfid.activate;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent for the RFID activation screen, using the shared ScreenModule bindings.
 */
@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface RFIDActivateComponent extends ScreenComponent<RFIDActivateController> {

    /**
     * The controller itself is bound through the inherited seedInstance, so nothing else needs
     * seeding.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RFIDActivateController> {
    }
}
