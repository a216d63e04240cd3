/*
 * Feeds one form into a fresh AddCardViewModel and reads the first validation status it emits,
 * which holds one validity flag per field.
 */
package com.nordanex.thor.screens.payment.add_card

import org.junit.Assert.assertEquals
import org.junit.Test

/** The add-card form's checks: which fields the screen marks as wrong. */
class AddCardViewModelTest {

    /**
     * A new view model is made for each check, so no earlier form can affect the status.
     */
    private fun check(form: AddCardForm) = AddCardViewModel().run {
        onInputUpdated().accept(form)
        inputStatus().blockingFirst()
    }

    @Test
    fun onlyDigitsMakeACardNumberAndBlankOrNonNumericFieldsAreWrong() {
        assertEquals(AddCardFormValidationStatus(true, true, true, true, true),
            check(AddCardForm("Ana", "Horvat", "4111111111111111", "123", "12/30")))
        // A blank first field, an empty second field, a number with dashes, a code with a letter
        // and an empty last field are all marked wrong.
        assertEquals(AddCardFormValidationStatus(false, false, false, false, false),
            check(AddCardForm(" ", "", "4111-1111", "12a", "")))
        // An empty card number fails even when every other field is valid.
        assertEquals(false, check(AddCardForm("Ana", "Horvat", "", "123", "12/30")).isCardNumberValid)
    }
}
