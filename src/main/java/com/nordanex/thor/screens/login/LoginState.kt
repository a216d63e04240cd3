/*
 * Login screen form state; valid only when email is non-empty and emailValid is true.
 */
package com.nordanex.thor.screens.login

data class LoginState(
    val loading: Boolean,
    val email: String? = null,
    val emailValid: Boolean?,
    val password: String? = null,
    val errorRes: Int? = null
) {
    fun isValid(): Boolean {
        return !email.isNullOrEmpty() && emailValid!!
    }
}
