/*
 * Flags telling which of the three sign-in methods are enabled.
 */
package com.nordanex.thor.screens.login

data class LoginOptions(
    val isFacebookEnabled: Boolean,
    val isGoogleEnabled: Boolean,
    val isCustomFederationEnabled: Boolean
)
