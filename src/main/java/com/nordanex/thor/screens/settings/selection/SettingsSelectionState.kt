/*
 * Holds two menu flags, both false until set.
 */
package com.nordanex.thor.screens.settings.selection

data class SettingsSelectionState(
        val termsExist: Boolean = false,
        val consentsExist: Boolean = false
)
