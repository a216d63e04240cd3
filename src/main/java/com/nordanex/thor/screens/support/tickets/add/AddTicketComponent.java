/*
 * Declares the screen-scoped Dagger subcomponent that injects an AddTicketController using the
 * ScreenModule bindings. Its builder reads a NavigateToAddTicketBody from the controller's args
 * bundle under the key "add_ticket_body" and binds it as an instance, so objects in this screen's
 * graph can ask for it.
 */
package com.nordanex.thor.screens.support.tickets.add;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class})
public interface AddTicketComponent extends ScreenComponent<AddTicketController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddTicketController> {

        @Override
        public void seedInstance(final AddTicketController instance) {
            // The cast throws ClassCastException if the parcelable stored under this key is of
            // another type.
            bindTicketBody((NavigateToAddTicketBody) instance.getArgs().getParcelable("add_ticket_body"));
        }

        @BindsInstance
        public abstract void bindTicketBody(final NavigateToAddTicketBody navigateToTicketBody);
    }
}
