/*
 * Dagger subcomponent that builds the ticket-details screen's graph from ScreenModule and
 * TicketDetailsScreenModule, with the ticket id bound as a Long instance.
 */
package com.nordanex.thor.screens.support.ticket

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.BindsInstance
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(
    modules = [
        ScreenModule::class,
        TicketDetailsScreenModule::class
    ]
)
interface TicketDetailsComponent :
    ScreenComponent<TicketDetailsController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<TicketDetailsController>() {
        override fun seedInstance(instance: TicketDetailsController) {
            // The id is read from the controller's args under "support_ticket_id" and bound here,
            // which makes it the Long injected as TicketDetailsPresenter's ticketId.
            bindTicketId(instance.args.getLong("support_ticket_id"))
        }

        @BindsInstance
        abstract fun bindTicketId(ticketId: Long)
    }

}
