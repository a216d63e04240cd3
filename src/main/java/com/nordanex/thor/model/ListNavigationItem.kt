/*
 * Navigation row for a RecyclerItem list, holding an optional icon, a title resource id and a
 * constant render key.
 */
package com.nordanex.thor.model

import com.alvonex.poweradapter.item.RecyclerItem

data class ListNavigationItem (
    private val id: Long,
    val icon: Int?,
    val title: Int
) : RecyclerItem {
    companion object {
        const val RENDER_KEY = "ListItemSettingsCategory"
    }

    override fun getId(): Long = id

    override fun renderKey(): String = RENDER_KEY
}
