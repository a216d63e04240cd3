/*
 * Holds the email and password entered for one login attempt.
 */
package com.nordanex.thor.screens.login

data class LoginForm(val email: String, val password: String)
