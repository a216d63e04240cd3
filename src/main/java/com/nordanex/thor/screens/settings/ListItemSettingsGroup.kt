/*
 * Models a settings group as a recycler row whose settings pair each subgroup with its own
 * sub-element list.
 */
package com.nordanex.thor.screens.settings

import com.alvonex.poweradapter.item.RecyclerItem

data class ListItemSettingsGroup(
    private val id: Long,
    val title: String,
    val desc: String,
    val isGdpr: Boolean,
    val settings: List<Pair<ListItemSettingsSubGroup, List<ListItemSettingsSubElement>>>,
    val isInlineGroup: Boolean = false
) : RecyclerItem {

    companion object {
        const val RENDER_KEY = "LIST_SETTINGS_GROUP_RENDER_KEY"
    }

    /**
     * The private id is exposed only through getId.
     */
    override fun getId(): Long = id

    override fun renderKey(): String = RENDER_KEY
}
