/*
 * A list row for one language choice, flagging the one in use.
 */
package com.nordanex.thor.model.translations

import com.alvonex.poweradapter.item.RecyclerItem

data class UiCultureRecyclerItem(
    val languageName: String,
    val culture: String,
    val isCurrentLanguage: Boolean
    ) : RecyclerItem {
    /**
     * The id comes from the data-class hash of all three fields, so toggling isCurrentLanguage
     * changes it.
     */
    override fun getId() = hashCode().toLong()
    override fun renderKey() = "UiCulture"
}
