/*
 * Dagger creates one of these components each time a TicketsController is injected, so
 * @ScreenScope objects are built once per injected controller and shared among its dependencies.
 */
package com.nordanex.thor.screens.support.tickets;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent for the support tickets screen, using the shared ScreenModule and the
 * screen's TicketsScreenModule bindings.
 */
@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        TicketsScreenModule.class
})
public interface TicketsComponent extends ScreenComponent<TicketsController> {

    // AndroidInjector.Builder binds the controller being injected as an instance, so both modules
    // can depend on it.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TicketsController> {
    }
}
