/*
 * Lists the pages the registration flow can show, in display order.
 */
package com.nordanex.thor.screens.registration

enum class RegistrationFormPage {
    LOADING,
    FORM,
    CONSENTS,
    SUCCESSFUL_FINISH
}
