/*
 * Renders Poi items as list rows. createView inflates the row once and stores a ViewBinder in the
 * view's tag, and render later takes that binder back to fill the row. The binder keeps the last
 * bound Poi, so the row's click listener, taken from the provider when the view is created,
 * reports whichever item the row currently shows. render casts the tag, so it must only get views
 * made by createView.
 */
package com.nordanex.thor.screens.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.request.RequestOptions
import com.nordanex.thor.R
import com.nordanex.thor.model.Poi
import com.nordanex.thor.util.GlideApp
import com.alvonex.poweradapter.item.ItemRenderer
import javax.inject.Inject
import javax.inject.Provider

class PoiRenderer @Inject constructor(private val listenerProvider: Provider<LocationHeaderRendererListener>) : ItemRenderer<Poi> {

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        // Each created row asks the provider for its listener once, here, and keeps it for the
        // row's lifetime.
        view.tag = ViewBinder(view, listenerProvider.get())
        return view
    }

    override fun render(itemView: View, item: Poi) {
        (itemView.tag as ViewBinder).bind(item)
    }

    override fun layoutRes(): Int = R.layout.list_item_poi

    inner class ViewBinder(itemView: View, listener: LocationHeaderRendererListener) {

        @BindView(R.id.iv_poi) lateinit var poiImage: ImageView
        @BindView(R.id.tv_poi_title) lateinit var poiTitle: TextView
        @BindView(R.id.tv_poi_description) lateinit var poiDescription: TextView
        /**
         * Stays null until bind runs, then always holds the item now shown, so clicks follow
         * recycling.
         */
        private var poi: Poi? = null
        
        init {
            ButterKnife.bind(this, itemView)
            // Clicks before the first bind are ignored
            itemView.setOnClickListener { poi?.let { listener.onPoiClicked(it) } }
        }

        fun bind(item: Poi) {
            poi = item
            poiTitle.text = item.title
            // The row shows the address's simplified form, not the full address.
            poiDescription.text = item.address.simplified

            // Glide ties the request to poiImage and loads into the same view each time, so a
            // recycled row's earlier load is replaced rather than finishing over the new image.
            GlideApp
                    .with(poiImage)
                    .load(item.image)
                    .apply(RequestOptions().centerCrop())
                    .into(poiImage)
        }
    }
}
