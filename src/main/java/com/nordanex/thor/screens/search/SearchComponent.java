/*
 * Creates a ScreenScope graph per PlaceSearchController; the ScreenComponent supertype fixes that
 * controller as the one it injects.
 */
package com.nordanex.thor.screens.search;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent for the place search screen, using the shared ScreenModule and the
 * screen's SearchScreenModule bindings.
 */
@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        SearchScreenModule.class
})
public interface SearchComponent extends ScreenComponent<PlaceSearchController> {

    // Inherits seedInstance from AndroidInjector.Builder, so the search controller is the only
    // instance this builder supplies.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlaceSearchController> {
    }
}
