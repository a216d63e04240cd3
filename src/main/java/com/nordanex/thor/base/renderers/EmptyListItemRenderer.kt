/*
 * Renders an empty-list message row. createView inflates the layout and stores a ViewBinder in the
 * view's tag, and render takes that binder back to bind each item. The binder shows the item's
 * literal message when it is non-blank, or else subscribes to the translation of its message
 * resource. These subscriptions are collected and cleared once the parent view leaves the window.
 */
package com.nordanex.thor.base.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.recycler_items.EmptyListItem
import com.jakewharton.rxbinding2.view.RxView
import com.alvonex.poweradapter.item.ItemRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class EmptyListItemRenderer @Inject constructor(
    private val localisationService: LocalisationService
): ItemRenderer<EmptyListItem> {

    override fun createView(parent: ViewGroup): View =
        LayoutInflater
            .from(parent.context)
            .inflate(layoutRes(), parent, false).apply {
                // The tag carries the binder for render; a view not made by createView would fail
                // the cast there.
                tag = ViewBinder(this)
            }

    override fun render(itemView: View, item: EmptyListItem) {
        (itemView.tag as ViewBinder).bind(item)
    }

    override fun layoutRes() = R.layout.list_item_empy_list_message

    inner class ViewBinder(itemView: View) {

        private var item: EmptyListItem? = null
        val compositeDisposable = CompositeDisposable()

        @BindView(hr.petrol.onecharge.R.id.tv_message) lateinit var messageText: TextView
        @BindView(R.id.parent_view) lateinit var parentView: View

        init {
            // Must run first, because parentView is lateinit and attachEvents reads it.
            ButterKnife.bind(this, itemView)

            // Drop pending translation subscriptions once the view is detached
            RxView.attachEvents(parentView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Attach events arrive too, so only detachment clears the subscriptions.
                    if (!it.view().isAttachedToWindow) {
                        compositeDisposable.clear()
                    }
                }
        }

        fun bind(item: EmptyListItem) {
            this.item = item

            val message = item.message
            // A blank or null message falls back to the resource; if neither is present, the text
            // view is left as it was.
            if (!message.isNullOrBlank()) {
                messageText.setText(message)
            }
            else if (item.messageRes != null) {
                // The callback sets the text whenever a translation arrives, and the handle is
                // kept so that detaching can cancel it.
                compositeDisposable.add(localisationService.bindTranslation(item.messageRes!!) {
                    messageText.setText(it)
                })
            }
        }

    }

}
