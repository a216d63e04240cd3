/*
 * Declares the screen-scoped Dagger subcomponent that injects a DashboardController using
 * ScreenModule bindings; its Builder, taken from AndroidInjector.Builder, receives the controller
 * instance to inject.
 */
package com.nordanex.thor.screens.payment.dashboard;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface DashboardComponent extends ScreenComponent<DashboardController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DashboardController> {
    }

}
