/*
 * Shows a list row whose title text is filled in by the localisation service. createView inflates
 * the layout and stores a ViewBinder in the view's tag. render reads that binder back and binds
 * the item, so a view must come from createView before it is rendered. Each binder collects its
 * translation subscriptions and drops them all when the row's parent view leaves the window.
 */
package com.nordanex.thor.util.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.jakewharton.rxbinding2.view.RxView
import com.alvonex.poweradapter.item.ItemRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ListItemTitleHintRenderer @Inject constructor(private val localisationService: LocalisationService) : ItemRenderer<ListItemTitleHint> {

    override fun layoutRes(): Int = R.layout.list_item_title_hint

    inner class ViewBinder(itemView: View) {
        @BindView(R.id.text) lateinit var title: TextView
        @BindView(R.id.parent_view) lateinit var parentView: View

        val disposables = CompositeDisposable()
        private var hintItem: ListItemTitleHint? = null

        init {
            // Binding must happen before parentView is read by the attach-event subscription
            // below, since lateinit fields are unset until then.
            ButterKnife.bind(this, itemView)

            RxView.attachEvents(parentView)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { event ->
                        when {
                            // Detach clears and disposes every pending translation, and the set
                            // stays usable, so later bind calls can add new ones.
                            !event.view().isAttachedToWindow -> disposables.clear()
                        }
                    }
        }

        fun bind(item: ListItemTitleHint) {
            hintItem = item

            // Subscriptions from earlier binds of this row stay in the set alongside this one
            // until the next detach.
            disposables.add(localisationService.translate(title, item.titleRes))
        }
    }

    override fun createView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
                .inflate(layoutRes(), parent, false).apply {
                    // The tag is the only link from the view to its binder; render casts it back
                    // and would throw for a view not inflated here.
                    tag = ViewBinder(this)
                }
    }

    override fun render(itemView: View, item: ListItemTitleHint) {
        (itemView.tag as ViewBinder).bind(item)
    }
}
