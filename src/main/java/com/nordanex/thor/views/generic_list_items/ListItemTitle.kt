/*
 * Title row for a recycler list, carrying literal text, a resource id, or both.
 */
package com.nordanex.thor.views.generic_list_items

import com.alvonex.poweradapter.item.RecyclerItem

data class ListItemTitle(
    private val id: Long,
    val text: String?,
    val textRes: Int?
) : RecyclerItem {

    override fun getId() = id

    override fun renderKey() = "ListItemTitle"

}
