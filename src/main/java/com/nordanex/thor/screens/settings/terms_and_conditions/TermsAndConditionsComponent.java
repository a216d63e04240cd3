/*
 * Each TermsAndConditionsController is injected from a separate ScreenScope graph whose only
 * module is the shared ScreenModule.
 */
package com.nordanex.thor.screens.settings.terms_and_conditions;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent for the terms and conditions screen, using the shared ScreenModule bindings.
 */
@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface TermsAndConditionsComponent extends ScreenComponent<TermsAndConditionsController> {

    /**
     * The inherited seedInstance is the only input, and it binds the controller itself.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TermsAndConditionsController> {
    }
}
