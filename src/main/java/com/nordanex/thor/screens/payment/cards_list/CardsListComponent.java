/*
 * Injects a CardsListController; each ScreenScope binding is created once per built component, and
 * the builder's only input is the controller.
 */
package com.nordanex.thor.screens.payment.cards_list;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent for the cards list screen, using the shared ScreenModule and the
 * screen's CardsListScreenModule bindings.
 */
@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        CardsListScreenModule.class
})
public interface CardsListComponent extends ScreenComponent<CardsListController> {

    // seedInstance, inherited here, binds the controller itself into the graph.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CardsListController> {
    }
}
