/*
 * A list row for a section heading: getId gives its identity, and the fixed render key makes the
 * adapter draw it with the renderer registered under that key.
 */
package com.nordanex.thor.util.list

import androidx.annotation.StringRes
import com.alvonex.poweradapter.item.RecyclerItem

/**
 * A small section heading; the renderer shows the translation of titleRes.
 */
data class ListItemTitleHint(
    private val id: Long,
    @StringRes val titleRes: Int
) : RecyclerItem {

    override fun getId(): Long = id

    override fun renderKey() = "ListItemTitleHintRenderKey"
}
