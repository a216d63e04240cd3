/*
 * Keeps the ticket-details screen state in relays that replay their latest value to new
 * subscribers. Callers receive the Observable side to read state and the Consumer or Action side
 * to push it. Error streams carry a string resource id, or -1 when there is no error.
 */
package com.nordanex.thor.screens.support.ticket

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.support.TicketDetails
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class TicketDetailsViewModel @Inject constructor() {

    /**
     * -1 means no error, and a successful load or send resets it to -1, so a past error disappears
     * from the screen.
     */
    private val errorRelay = BehaviorRelay.createDefault(-1)
    private val addMessageErrorRelay = BehaviorRelay.createDefault(-1)
    /**
     * Starts as true, so subscribers see loading before any result arrives.
     */
    private val progressRelay = BehaviorRelay.createDefault(true)
    /**
     * Has no default, so subscribers get nothing until the first ticket is pushed.
     */
    private val ticketDataRelay = BehaviorRelay.create<TicketDetails>()

    fun progress() = progressRelay as Observable<Boolean>

    fun progressUpdated() = progressRelay as Consumer<Boolean>

    fun messagesLoaded() = Action { errorRelay.accept(-1) }

    fun error() = errorRelay as Observable<Int>

    /**
     * Logs the throwable and emits only a resource id, so subscribers never see the exception.
     */
    fun onError() = Consumer<Throwable> {
        Timber.e(it)
        errorRelay.accept(R.string.error_loading_ticket_messages)
    }

    fun messageSent() = Action { addMessageErrorRelay.accept(-1) }

    fun errorSendingMessage() = addMessageErrorRelay as Observable<Int>

    fun onSendingMessageError() = Consumer<Throwable> {
        Timber.e(it)
        addMessageErrorRelay.accept(R.string.error_sending_ticket_message)
    }

    fun ticketData() = ticketDataRelay as Observable<TicketDetails>

    fun ticketDataUpdated() = ticketDataRelay as Consumer<TicketDetails>

}
