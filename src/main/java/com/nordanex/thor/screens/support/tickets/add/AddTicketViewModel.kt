package com.nordanex.thor.screens.support.tickets.add

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.bodies.support.AddTicketBody
import com.nordanex.thor.model.support.SupportCategory
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

import timber.log.Timber

/**
 * One instance is shared by presenter and fragment for the life of the screen.
 */
@ScreenScope
class AddTicketViewModel @Inject constructor(
) {

    private val addTicketRelay = BehaviorRelay.create<AddTicketBody>()
    /**
     * Starts true so the spinner shows while categories load.
     */
    private val progressRelay = BehaviorRelay.createDefault(true)
    /**
     * -1 is the start value before any error, not a string resource, so subscribers must ignore
     * it.
     */
    private val errorRelay = BehaviorRelay.createDefault(-1)
    private val categoryValidRelay = BehaviorRelay.create<Boolean>()
    private val messageValidRelay = BehaviorRelay.create<Boolean>()
    private val categoriesRelay = BehaviorRelay.create<List<SupportCategory>>()

    /**
     * This Relay is used by the Presenter, so it can communicate to the Fragment, when the progress bar is hidden or visible
     */
    fun progress(): Observable<Boolean> = progressRelay
    fun progressUpdated(): Consumer<Boolean> = progressRelay

    /**
     * Flag which indicates whether the category is valid (id is not -1)
     */
    fun categoryValid(): Observable<Boolean> = categoryValidRelay

    /**
     * Flag which indicates whether the message is valid (not blank)
     */
    fun messagevalid(): Observable<Boolean> = messageValidRelay

    /**
     * Checks whether the ticket is valid and sends request to the Presenter
     */
    fun ticket(): Observable<AddTicketBody> = addTicketRelay
    /**
     * Both flags are always published so the fragment can mark each field, even when only one is
     * invalid.
     */
    fun onAddTicket(): Consumer<AddTicketBody> = Consumer {
        categoryValidRelay.accept(it.categoryId.id != -1L)
        messageValidRelay.accept(!it.message.isBlank())

        // The flags were just set above, so this reads this call's results. The ticket is emitted
        // before progress so the presenter sees it first.
        if (categoryValidRelay.value == true && messageValidRelay.value == true) {
            addTicketRelay.accept(it)
            progressRelay.accept(true)
        }
    }

    /**
     * Categories relay and consumer, used by Presenter
     */
    fun categories(): Observable<List<SupportCategory>> = categoriesRelay
    fun categoriesLoaded(): Consumer<List<SupportCategory>> = categoriesRelay

    /**
     * Emits an error message, which is displayed when exception occurs
     */
    fun error(): Observable<Int> = errorRelay
    /**
     * Every error shows the same ticket-creation message, even when category loading fails.
     */
    fun onError() : Consumer<Throwable> = Consumer {
        Timber.e(it)
        errorRelay.accept(R.string.error_creating_support_ticket)
    }
}
