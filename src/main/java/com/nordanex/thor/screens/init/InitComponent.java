/*
 * Injects an InitController from ScreenModule and the parent graph only; the inherited builder
 * takes the controller, and ScreenScope objects exist once per built component.
 */
package com.nordanex.thor.screens.init;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent for the init screen, using the shared ScreenModule bindings.
 */
@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface InitComponent extends ScreenComponent<InitController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InitController> {
    }
}
