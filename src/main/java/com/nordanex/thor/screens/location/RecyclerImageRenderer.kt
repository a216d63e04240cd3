/*
 * Renders RecyclerImage items as rows holding a single image. createView inflates the row and
 * stores a ViewBinder in its tag, and render casts that tag back, so render must only get views
 * made here. bind hands the item's URI string to Glide, which loads it center-cropped into the
 * row's one ImageView.
 */
package com.nordanex.thor.screens.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.request.RequestOptions
import com.nordanex.thor.R
import com.nordanex.thor.util.GlideApp
import com.alvonex.poweradapter.item.ItemRenderer
import javax.inject.Inject

class RecyclerImageRenderer @Inject constructor() : ItemRenderer<RecyclerImage> {

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        view.tag = ViewBinder(view)
        return view
    }

    override fun render(itemView: View, item: RecyclerImage) {
        (itemView.tag as ViewBinder).bind(item)
    }

    override fun layoutRes(): Int = R.layout.list_item_image

    inner class ViewBinder(itemView: View) {

        @BindView(R.id.iv) lateinit var imageView: ImageView
        private var image: RecyclerImage? = null

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind(item: RecyclerImage) {
            image = item

            // The request is scoped to the image view's context, and loading into the same
            // ImageView replaces any pending load when the row is reused.
            GlideApp
                .with(imageView.context)
                .load(item.imageUri)
                .apply(RequestOptions().centerCrop())
                .into(imageView)
        }
    }
}
