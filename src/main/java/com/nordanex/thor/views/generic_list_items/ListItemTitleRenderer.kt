/*
 * Inflates the title row layout and fills it from a ListItemTitle. createView builds one
 * ViewBinder per row and keeps it in the view's tag. render reads that tag back, so it only works
 * on views made by createView. Literal text is set directly. A resource id goes through the
 * localisation service, and its subscription is kept until the row is detached.
 */
package com.nordanex.thor.views.generic_list_items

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

class ListItemTitleRenderer @Inject constructor(
    private val localisationService: LocalisationService
) : ItemRenderer<ListItemTitle> {

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        view.tag = ViewBinder(view)
        return view
    }

    override fun render(itemView: View, item: ListItemTitle) {
        (itemView.tag as ViewBinder).bind(item)
    }

    override fun layoutRes() = R.layout.list_item_title

    inner class ViewBinder(
        private val itemView: View
    ) {

        init {
            ButterKnife.bind(this, itemView)
            // Drop pending translation subscriptions once the view is detached
            RxView.attachEvents(parentView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    with(it.view()) {
                        // Attach events come for both attach and detach, so this clears
                        // subscriptions only on detach.
                        if (isAttachedToWindow.not()) {
                            compositeDisposable.clear()
                        }
                    }
                }
        }

        /**
         * Declared after the init block but read only inside its subscription callback, which runs
         * after construction.
         */
        private val compositeDisposable = CompositeDisposable()

        @BindView(R.id.root_view)
        lateinit var parentView: View

        @BindView(hr.petrol.onecharge.R.id.tv_title)
        lateinit var titleText: TextView

        fun bind(item: ListItemTitle) {
            item.text?.let { titleText.text = it }
            // When both fields are set, the literal text is shown first and the translation
            // callback then replaces it.
            item.textRes?.let {
                compositeDisposable.add(
                    localisationService.bindTranslation(it) { text ->
                        titleText.text = text
                    }
                )
            }
        }

    }

}
