/*
 * Gives each RFID list controller its own ScreenScope graph, so screen-scoped bindings are shared
 * among that controller's dependencies but not across controllers.
 */
package com.nordanex.thor.screens.rfid;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent for the RFID list screen, using the shared ScreenModule and the
 * screen's RFIDScreenModule bindings.
 */
@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        RFIDScreenModule.class
})
public interface RFIDComponent extends ScreenComponent<RFIDController> {

    // Needs no extra instances: the inherited seedInstance records the controller, and build()
    // then makes the graph.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RFIDController> {
    }
}
