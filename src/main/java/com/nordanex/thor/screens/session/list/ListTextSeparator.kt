package com.nordanex.thor.screens.session.list

import com.alvonex.poweradapter.item.RecyclerItem

data class ListTextSeparator(
        override val id: Long,
        val text: String
) : RecyclerItem {

    /**
     * All separators share one render key, so each is drawn by the same renderer.
     */
    override fun renderKey() = "ListTextSeparator"

}
