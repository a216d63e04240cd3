/*
 * Injects a LocationsListController; the builder takes the controller instance, and each
 * ScreenScope binding is created once per built component.
 */
package com.nordanex.thor.screens.home.locations_list;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent for the locations list screen, using the shared ScreenModule and the
 * screen's LocationsScreenListModule bindings.
 */
@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        LocationsScreenListModule.class
})
public interface LocationsListComponent extends ScreenComponent<LocationsListController> {

    // No extra setters: the inherited builder's seed instance is all the component needs.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LocationsListController> {
    }
}
