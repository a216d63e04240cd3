package com.nordanex.thor.screens.session.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.nordanex.thor.R
import com.alvonex.poweradapter.item.ItemRenderer

import javax.inject.Inject

/**
 * Draws separator rows: createView inflates the layout and stores a ViewBinder in the view's tag.
 * Later render calls reuse that tag to write the item's text into the bound TextView. So render
 * only works on views produced by createView.
 */
class ListTextSeparatorRenderer @Inject constructor() : ItemRenderer<ListTextSeparator> {

    override fun createView(parent: ViewGroup): View {
        // attachToRoot is false because the list adds the view itself; the binder in the tag
        // avoids repeated view lookups.
        return LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false).apply {
            tag = ViewBinder(this)
        }
    }

    /**
     * The cast fails if the view's tag is not the ViewBinder set in createView.
     */
    override fun render(itemView: View, item: ListTextSeparator) {
        (itemView.tag as ViewBinder).bind(item)
    }

    override fun layoutRes() = R.layout.list_item_text_separator

    inner class ViewBinder(itemView: View) {

        @BindView(R.id.tv_decorator)
        lateinit var decoratorText: TextView

        private lateinit var item: ListTextSeparator

        init {
            // Fills decoratorText from tv_decorator; it must run before bind, which reads that
            // field.
            ButterKnife.bind(this, itemView)
        }

        fun bind(item: ListTextSeparator) {
            this.item = item

            decoratorText.text = item.text
        }

    }

}
