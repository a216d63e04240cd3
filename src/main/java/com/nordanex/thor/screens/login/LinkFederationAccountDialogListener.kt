/*
 * Callbacks for the login and register buttons of LinkFederationAccountDialog.
 */
package com.nordanex.thor.screens.login

interface LinkFederationAccountDialogListener {
    fun onLogin()
    fun onRegister()
}
