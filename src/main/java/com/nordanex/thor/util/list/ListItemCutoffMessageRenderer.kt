/*
 * Renders the tappable cutoff row: createView inflates it and attaches the click handler once, and
 * render writes the message on every bind.
 */
package com.nordanex.thor.util.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nordanex.thor.R
import com.alvonex.poweradapter.item.ItemRenderer
import javax.inject.Inject
import javax.inject.Provider

/**
 * The listener is taken through its provider and resolved on each tap, so it may be created after
 * this renderer.
 */
class ListItemCutoffMessageRenderer @Inject constructor(
    private val listenerProvider: Provider<ListItemCutoffMessageRendererListener>
) : ItemRenderer<ListItemCutoffMessage> {

    /**
     * The callback carries no item, so every cutoff row in a list triggers the same action.
     */
    interface ListItemCutoffMessageRendererListener {
        fun onListCutoffMessageClicked()
    }

    override fun layoutRes(): Int = R.layout.list_item_cutoff_message

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false).apply {
            // The listener is set here rather than in render, so a recycled row keeps its single
            // listener and rebinding adds none.
            setOnClickListener { listenerProvider.get().onListCutoffMessageClicked() }
        }

    override fun render(itemView: View, item: ListItemCutoffMessage) {
        itemView.findViewById<TextView>(R.id.tv_cutoff_message).text = item.message
    }
}
