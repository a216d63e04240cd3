/*
 * Section heading row for a RecyclerItem list, holding a text resource id and reporting a constant
 * render key.
 */
package com.nordanex.thor.model

import com.alvonex.poweradapter.item.RecyclerItem

data class ListItemSectionTitle (
    private val id: Long,
    val textRes: Int
) : RecyclerItem {
    companion object {
        const val RENDER_KEY = "ListItemSectionTitleRenderKey"
    }

    override fun getId(): Long = id

    override fun renderKey(): String = RENDER_KEY
}
