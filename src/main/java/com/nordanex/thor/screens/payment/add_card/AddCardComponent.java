/*
 * Injects an AddCardController from ScreenModule and the parent graph; the builder's only input is
 * the controller, and ScreenScope objects are made once per component.
 */
package com.nordanex.thor.screens.payment.add_card;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent for the add card screen, using the shared ScreenModule bindings.
 */
@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface AddCardComponent extends ScreenComponent<AddCardController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddCardController> {
    }
}
