/*
 * Renders section-title rows for an item-renderer adapter. createView inflates the section layout
 * and stores a ViewBinder in the view's tag, and render reads that binder back and binds the item.
 * bind sets the title from the item's text resource through localisationService and keeps each
 * subscription in compositeDisposable. The binder clears that set when the parent view detaches
 * from the window.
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
import com.nordanex.thor.model.ListItemSectionTitle
import com.jakewharton.rxbinding2.view.RxView
import com.alvonex.poweradapter.item.ItemRenderer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class ListSectionRenderer @Inject constructor(
        private val localisationService: LocalisationService
) : ItemRenderer<ListItemSectionTitle> {

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        view.tag = ViewBinder(view)
        return view
    }

    /**
     * The cast throws ClassCastException for any view whose tag was not set by createView.
     */
    override fun render(itemView: View, item: ListItemSectionTitle) {
        (itemView.tag as ViewBinder).bind(item)
    }

    override fun layoutRes(): Int {
        return R.layout.list_item_section_title
    }

    inner class ViewBinder(itemView: View) {

        @BindView(R.id.tv_section_title)
        lateinit var titleText: TextView
        @BindView(R.id.parent_view)
        lateinit var parentView: View

        val compositeDisposable = CompositeDisposable()

        private var item: ListItemSectionTitle? = null

        init {
            ButterKnife.bind(this, itemView)

            // Drop translation subscriptions once the row leaves the window
            RxView.attachEvents(parentView)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { view ->
                        if (!view.view().isAttachedToWindow)
                            // attachEvents also emits on attach, and that case is skipped; clear
                            // instead of dispose leaves the composite reusable when the row is
                            // bound again.
                            compositeDisposable.clear()
                    }
        }

        fun bind(item: ListItemSectionTitle) {
            this.item = item
            // bind can run many times on one recycled row, and each call adds its subscription
            // here until the next detach clears them all.
            compositeDisposable.add(localisationService.bindTranslation(item.textRes) {
                titleText.setText(it)
            })
        }
    }
}
