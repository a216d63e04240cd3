/*
 * Inflates the cutoff card row and writes the item's message into tv_cutoff_message; unlike
 * ListItemCutoffMessageRenderer, it attaches no click listener.
 */
package com.nordanex.thor.util.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nordanex.thor.R
import com.alvonex.poweradapter.item.ItemRenderer
import javax.inject.Inject

class ListItemCutoffCardMessageRenderer @Inject constructor() : ItemRenderer<ListItemCutoffCardMessage> {

    override fun layoutRes(): Int = R.layout.list_item_cutoff_card_message

    /**
     * attachToRoot is false because the parent only supplies layout parameters and the list adds
     * the row itself.
     */
    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: ListItemCutoffCardMessage) {
        itemView.findViewById<TextView>(R.id.tv_cutoff_message).text = item.message
    }
}
