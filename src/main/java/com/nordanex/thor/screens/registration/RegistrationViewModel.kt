/*
 * Holds registration screen state in a BehaviorRelay that always keeps the latest value, so each
 * update consumer reads it, copies the fields it owns and pushes the result back. Subscribers of
 * registrationState() get the current state at once and then every later copy. Because updates
 * build on the previous value, fields not named in a copy carry over unchanged. Alert dialogs
 * travel through a second, independent relay that starts with an empty-text dialog.
 */
package com.nordanex.thor.screens.registration

import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.dialog.AlertDialogData
import com.nordanex.thor.model.registration.RegistrationForm
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class RegistrationViewModel @Inject constructor(){
    private val registrationStateRelay = BehaviorRelay.create<RegistrationState>()
    private val dialogRelay = BehaviorRelay.createDefault(AlertDialogData("", null, null, null))

    init {
        // Seeding is required: every update consumer dereferences value with !!, so any update
        // before a first state would throw.
        registrationStateRelay.accept(RegistrationState(true))
    }

    fun registrationState(): Observable<RegistrationState> = registrationStateRelay

    /**
     * Replaces the entire state, unlike the other consumers, which change only some fields.
     */
    fun registrationStateUpdated(): Consumer<RegistrationState> = registrationStateRelay

    fun loadingUpdated(): Consumer<Boolean> = Consumer {isLoading ->
        registrationStateRelay.accept(registrationStateRelay.value!!.copy(loading = isLoading))
    }

    /**
     * Switching page also writes -1 into errorRes, replacing any earlier error value.
     */
    fun changePage(): Consumer<RegistrationFormPage> = Consumer { registrationFormPage ->
        registrationStateRelay
            .accept(
                registrationStateRelay.value!!
                    .copy(page = registrationFormPage,
                        errorRes = -1)
            )
    }

    fun updateContractTypeFilter(): Consumer<Int> = Consumer { contractTypeInt ->
        registrationStateRelay
            .accept(
                registrationStateRelay.value!!
                    .copy(contractTypeFilter = contractTypeInt)
            )
    }



    /**
     * A new form also ends loading, so the caller does not need a separate loadingUpdated call.
     */
    fun formUpdated(): Consumer<RegistrationForm> = Consumer{registrationForm ->
        registrationStateRelay
            .accept(
                registrationStateRelay.value!!
                    .copy(loading = false,
                        formData = registrationForm,
                        errorRes = -1)
            )
    }

    fun errorUpdated(): Consumer<Int> = Consumer { stringRes ->
        registrationStateRelay
            .accept(
                registrationStateRelay.value!!
                    .copy(errorRes = stringRes)
            )
    }

    /**
     * A new subscriber immediately receives the latest dialog, or the initial empty one if none
     * was pushed.
     */
    fun dialog(): Observable<AlertDialogData> = dialogRelay

    fun dialogUpdated(): Consumer<AlertDialogData> = dialogRelay
}
