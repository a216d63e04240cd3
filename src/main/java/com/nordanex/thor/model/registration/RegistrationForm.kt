/*
 * Pairs registration form rows with an auto-login flag and a nullable success title and message.
 */
package com.nordanex.thor.model.registration

import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme

data class RegistrationForm(
    val form: List<RegistrationFormRowScheme>,
    val autoLogin: Boolean,
    val successMessage: String?,
    val successTitle: String?
)
