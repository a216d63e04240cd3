/*
 * Injects a ProfileController; the builder's only input is the controller, and each ScreenScope
 * binding is built once per component and shared by its injections.
 */
package com.nordanex.thor.screens.profile;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent for the profile screen, using the shared ScreenModule and the
 * screen's ProfileScreenModule bindings.
 */
@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        ProfileScreenModule.class
})
public interface ProfileComponent extends ScreenComponent<ProfileController> {

    // Inherited seedInstance binds the controller into the graph.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileController> {
    }
}
