/*
 * Renders Place items in a recycler list. createView inflates a row and stores a ViewBinder,
 * holding the bound text views and a presenter, as the view's tag. render then fetches that tag
 * and fills in the address texts. A row click passes the presenter whichever place was last bound
 * to that row.
 */
package com.nordanex.thor.screens.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.nordanex.thor.R
import com.nordanex.thor.model.Place
import com.alvonex.poweradapter.item.ItemRenderer
import javax.inject.Inject
import javax.inject.Provider

class PlaceRenderer @Inject constructor(val presenterProvider: Provider<PlaceSearchPresenter>) : ItemRenderer<Place> {
    override fun layoutRes(): Int = R.layout.list_item_seach

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(
            layoutRes(), parent, false)
        // A presenter is fetched per created row, so whether rows share one depends on the
        // provider's scope.
        val presenter = presenterProvider.get()
        view.tag = ViewBinder(view, presenter)
        return view
    }

    /**
     * Relies on createView having set the tag; a view inflated elsewhere would fail this cast.
     */
    override fun render(itemView: View, item: Place) {
        (itemView.tag as ViewBinder).bind(item)

    }

    class ViewBinder(itemView: View, presenter: PlaceSearchPresenter) {

        @BindView(R.id.tv_address)
        lateinit var addressText: TextView

        @BindView(R.id.tv_address_detail)
        lateinit var addressDetail: TextView

        /**
         * Null until the first bind, so a click before binding does nothing.
         */
        private var place: Place? = null

        init {
            ButterKnife.bind(this, itemView)
            itemView.setOnClickListener {
                place?.let(presenter::onPlaceClicked)
            }
        }


        fun bind(place: Place) {
            this.place = place
            addressText.text = place.address
            addressDetail.text = place.addressDetail

        }
    }

}
