/*
 * Holds a subgroup header with its id, title and enabled flag.
 */
package com.nordanex.thor.screens.settings

data class ListItemSettingsSubGroup(
    val id: Long,
    val title: String,
    val enabled: Boolean
)
