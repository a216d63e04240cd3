/*
 * Gives the bookings list screen its own injector. Objects marked ScreenScope exist once per
 * instance of this component.
 */
package com.nordanex.thor.screens.booking.list;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent for the bookings list screen, using the shared ScreenModule and the
 * screen's BookingsListScreenModule bindings.
 */
@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        BookingsListScreenModule.class
})
public interface BookingsListComponent extends ScreenComponent<BookingsListController> {

    // AndroidInjector.Builder binds the BookingsListController passed to create, so the screen's
    // objects can inject it.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookingsListController> {
    }
}
