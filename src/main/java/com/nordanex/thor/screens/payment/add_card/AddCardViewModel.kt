/*
 * Keeps add-card screen state in replaying relays: the username pushed by the presenter and the
 * validation result for the latest submitted form.
 */
package com.nordanex.thor.screens.payment.add_card

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseViewModel
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class AddCardViewModel
@Inject constructor() : BaseViewModel(R.string.error_creating_a_card) {

    // A BehaviorRelay replays its latest value, so a late subscriber still gets the username.
    private val usernameRelay: BehaviorRelay<String> = BehaviorRelay.create()
    fun username(): Observable<String> = usernameRelay
    fun usernameUpdated(): Consumer<String> = usernameRelay

    private val inputStatusRelay: BehaviorRelay<AddCardFormValidationStatus> = BehaviorRelay.create()
    fun inputStatus(): Observable<AddCardFormValidationStatus> = inputStatusRelay

    // Card number must be non-empty and all digits, so "4111 1111" fails on the space, while CCV
    // must parse as an Int, so "12a" fails and "012" passes.
    fun onInputUpdated(): Consumer<AddCardForm> = Consumer { form ->
        inputStatusRelay.accept(
            AddCardFormValidationStatus(
                isNameValid = form.name.isNotBlank(),
                isLastNameValid = form.lastName.isNotBlank(),
                isCardNumberValid = form.cardNumber.isNotEmpty() && form.cardNumber.count { it.isDigit() } == form.cardNumber.length,
                isCcvValid = form.ccv.isNotBlank() && form.ccv.toIntOrNull() != null,
                isExpirationDateValid = form.expirationDate.isNotBlank()
            )
        )
    }
}
