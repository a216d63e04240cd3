/*
 * Sets the dependency scope for one NoConnectionController. Bindings marked @ScreenScope live as
 * long as this subcomponent. Through AndroidInjector.Builder, the Builder takes the controller
 * instance as its seed before building.
 */
package com.nordanex.thor.screens.connection;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent for the no-connection screen, using the shared ScreenModule bindings.
 */
@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface NoConnectionComponent extends ScreenComponent<NoConnectionController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NoConnectionController> {
    }
}
