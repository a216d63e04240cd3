/*
 * Injects a PasswordResetController using ScreenModule and the parent graph; the controller is the
 * builder's only input, and ScreenScope objects are made once per component.
 */
package com.nordanex.thor.screens.password_reset;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent for the password reset screen, using the shared ScreenModule bindings.
 */
@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface PasswordResetComponent extends ScreenComponent<PasswordResetController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PasswordResetController> {
    }
}
