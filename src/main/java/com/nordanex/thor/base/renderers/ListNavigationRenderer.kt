/*
 * Renders navigation rows for an item-renderer adapter. createView inflates the row, builds a
 * ViewBinder and keeps it in the view's tag, and render reads it back, so it only works on views
 * from createView. The binder forwards row clicks with the current item's id to the listener. It
 * sets the title through localisationService and loads the icon with Glide, and it clears its
 * translation subscriptions when the parent view detaches.
 */
package com.nordanex.thor.base.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.ListNavigationItem
import com.nordanex.thor.util.GlideApp
import com.jakewharton.rxbinding2.view.RxView
import com.alvonex.poweradapter.item.ItemRenderer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Provider

class ListNavigationRenderer @Inject constructor(
        private val localisationService: LocalisationService,
        private val listener: Provider<ListNavigationListener>
) : ItemRenderer<ListNavigationItem> {

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        // listener.get() runs once per created row, so each binder keeps whatever listener the
        // provider returned at that moment.
        view.tag = ViewBinder(view, listener.get())
        return view
    }

    override fun render(itemView: View, item: ListNavigationItem) {
        (itemView.tag as ViewBinder).bind(item)
    }

    override fun layoutRes(): Int {
        return R.layout.list_item_navigation
    }

    inner class ViewBinder(itemView: View, listener: ListNavigationListener) {

        @BindView(R.id.tv_item)
        lateinit var titleText: TextView
        @BindView(R.id.iv_list_icon)
        lateinit var iconImage: ImageView
        @BindView(R.id.parent_view)
        lateinit var parentView: View

        val compositeDisposable = CompositeDisposable()

        /**
         * Stays null until the first bind, so the click handler ignores clicks that come before
         * any item is bound.
         */
        private var item: ListNavigationItem? = null

        init {
            ButterKnife.bind(this, itemView)

            itemView.isClickable = true
            itemView.isFocusable = true

            itemView.setOnClickListener {
                item?.let { listener.onListNavigationItemClicked(it.id) }
            }

            // Drop translation subscriptions once the row leaves the window
            RxView.attachEvents(parentView)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { view ->
                        if (!view.view().isAttachedToWindow)
                            // attachEvents emits on both attach and detach, so this check clears
                            // only on detach; clear rather than dispose keeps the composite usable
                            // for later binds.
                            compositeDisposable.clear()
                    }
        }

        fun bind(item: ListNavigationItem) {
            this.item = item

            // The subscription is held in compositeDisposable so the detach handler can cancel it.
            compositeDisposable.add(localisationService.bindTranslation(item.title) {
                titleText.setText(it)
            })

            // Loading into the same image view replaces any earlier Glide request on it when a row
            // is rebound.
            GlideApp.with(iconImage)
                    .load(item.icon)
                    .into(iconImage)
        }
    }

    interface ListNavigationListener {
        fun onListNavigationItemClicked(id: Long)
    }
}
