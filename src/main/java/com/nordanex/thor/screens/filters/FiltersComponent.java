/*
 * Sets the dependency scope for one FiltersController, combining the shared ScreenModule with
 * FiltersScreenModule. Through AndroidInjector.Builder, the Builder takes the controller as its
 * seed.
 */
package com.nordanex.thor.screens.filters;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent for the filters screen, using the shared ScreenModule and the
 * screen's FiltersScreenModule bindings.
 */
@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        FiltersScreenModule.class
})
public interface FiltersComponent extends ScreenComponent<FiltersController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FiltersController> {
    }
}
