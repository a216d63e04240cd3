/*
 * Row model for an empty-list placeholder, carrying an optional message, message resource and src
 * value.
 */
package com.nordanex.thor.model.recycler_items

import com.alvonex.poweradapter.item.RecyclerItem

data class EmptyListItem(private val id: Long,
                         val message: String?,
                         val src: Int?,
                         val messageRes: Int?): RecyclerItem {

    override fun getId(): Long = id

    /**
     * Every instance returns this same constant key.
     */
    override fun renderKey() = "EmptyListItemRenderer"
}
