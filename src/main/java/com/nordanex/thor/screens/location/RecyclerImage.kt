/*
 * Immutable list item that carries an image URI, keyed by its id and a fixed render key.
 */
package com.nordanex.thor.screens.location

import com.alvonex.poweradapter.item.RecyclerItem

data class RecyclerImage(@JvmField val id: Long, val imageUri: String) : RecyclerItem {
    override fun getId(): Long = id

    override fun renderKey(): String = "RecyclerImage"
}
