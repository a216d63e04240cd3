/*
 * Item holding the text of the tappable cutoff row; its renderKey differs from the card variant's,
 * and the caller supplies the id.
 */
package com.nordanex.thor.util.list

import com.alvonex.poweradapter.item.RecyclerItem

/**
 * Last row of a list that was cut short; tapping it asks for the full list.
 */
data class ListItemCutoffMessage(
    private val id: Long,
    val message: String
) : RecyclerItem {

    override fun getId(): Long = id

    override fun renderKey() = "ListItemCutoffMessage"
}
