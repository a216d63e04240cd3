/*
 * List item that carries the cutoff card text; renderKey is the same constant for every instance,
 * and the caller supplies the id.
 */
package com.nordanex.thor.util.list

import com.alvonex.poweradapter.item.RecyclerItem

/**
 * Card at the end of a list of cards that was cut short; it only shows the message.
 */
data class ListItemCutoffCardMessage(
    private val id: Long,
    val message: String
) : RecyclerItem {

    override fun getId(): Long = id

    override fun renderKey() = "ListItemCutoffCardMessage"
}
