/*
 * A recycler list row holding a text label, with one render key for every instance.
 */
package com.nordanex.thor.screens.session.list

import com.alvonex.poweradapter.item.RecyclerItem

data class ListTextSeparator(
        @JvmField val id: Long,
        val text: String
) : RecyclerItem {

    override fun getId(): Long = id

    override fun renderKey() = "ListTextSeparator"

}
