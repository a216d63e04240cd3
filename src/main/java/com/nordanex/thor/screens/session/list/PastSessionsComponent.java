/*
 * Injects a PastSessionsController from a ScreenScope graph made fresh for each controller, so
 * screen-scoped objects are not shared between two open past-session screens.
 */
package com.nordanex.thor.screens.session.list;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent for the past sessions screen, using the shared ScreenModule and the
 * screen's PastSessionsScreenModule bindings.
 */
@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        PastSessionsScreenModule.class
})
public interface PastSessionsComponent extends ScreenComponent<PastSessionsController> {

    // Nothing beyond the controller is seeded; the inherited seedInstance binds it before build().
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PastSessionsController> {
    }
}
