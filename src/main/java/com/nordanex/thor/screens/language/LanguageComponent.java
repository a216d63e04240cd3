/*
 * Injects a LanguageController; each ScreenScope binding is created once per built component, and
 * the builder's only input is the controller itself.
 */
package com.nordanex.thor.screens.language;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent for the language screen, using the shared ScreenModule and the
 * screen's LanguageScreenModule bindings.
 */
@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        LanguageScreenModule.class
})
public interface LanguageComponent extends ScreenComponent<LanguageController> {

    // Inherits seedInstance, so the controller is itself bound in the graph.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LanguageController> {
    }
}
