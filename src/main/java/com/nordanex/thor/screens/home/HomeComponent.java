/*
 * Sets the dependency scope for one HomeController, combining the shared ScreenModule with
 * HomeScreenModule. Through AndroidInjector.Builder, the Builder takes the controller as its seed.
 */
package com.nordanex.thor.screens.home;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent for the home screen, using the shared ScreenModule and the
 * screen's HomeScreenModule bindings.
 */
@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        HomeScreenModule.class
})
public interface HomeComponent extends ScreenComponent<HomeController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeController> {
    }
}
