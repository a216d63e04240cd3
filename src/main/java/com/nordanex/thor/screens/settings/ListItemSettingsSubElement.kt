/*
 * Holds one toggleable setting, keyed by its service id.
 */
package com.nordanex.thor.screens.settings

data class ListItemSettingsSubElement(
    val serviceId: Long,
    val title: String,
    val enabled: Boolean
)
