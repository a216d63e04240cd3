/*
 * Injects a MapController; each built component keeps one instance per ScreenScope binding, shared
 * by everything injected into that controller.
 */
package com.nordanex.thor.screens.home.map;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent for the map screen, using the shared ScreenModule and the
 * screen's MapScreenModule bindings.
 */
@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        MapScreenModule.class
})
public interface MapComponent extends ScreenComponent<MapController> {

    // Takes the MapController through the inherited seed method; there are no other inputs.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MapController> {
    }
}
