/*
 * Immutable snapshot of the registration screen, replaced whole by copy on each update.
 */
package com.nordanex.thor.screens.registration

import com.nordanex.thor.model.registration.RegistrationForm

data class RegistrationState (
    val loading: Boolean,
    val page: RegistrationFormPage = RegistrationFormPage.LOADING,
    val formData: RegistrationForm? = null,
    val errorRes: Int? = null,
    val contractTypeFilter: Int = 5
){
    /**
     * True only while errorRes is null, so any value, -1 included, makes it false.
     */
    val isSuccess: Boolean
        get() = errorRes == null
}
