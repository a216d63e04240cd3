/*
 * Shows one authorization type of a location as a list row with an icon, a title and a limitations
 * line. createView inflates the row layout and stores a ViewBinder in the view's tag. render reads
 * that binder back and fills the views from the item. ViewBinder gets its views through
 * ButterKnife, which uses the generated binding class to fill its lateinit fields. The item's
 * numeric id picks the icon, and a missing restriction is shown as "AC & DC".
 */
package com.nordanex.thor.screens.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.nordanex.thor.R
import com.alvonex.poweradapter.item.ItemRenderer

import javax.inject.Inject

class LocationDetailsAuthorizationTypeRenderer @Inject constructor() :
    ItemRenderer<LocationDetailsHeader.LocationDetailsAuthType> {

    override fun createView(parent: ViewGroup): View {
        // Passing the parent with attach set to false gives the row the parent's layout params
        // without adding it to the parent.
        val view = LayoutInflater.from(parent.context)
            .inflate(layoutRes(), parent, false)
        view.tag = ViewBinder(view)
        return view
    }

    override fun render(itemView: View, item: LocationDetailsHeader.LocationDetailsAuthType) {
        // This only works for views made by createView; any other view has no ViewBinder tag, so
        // the cast fails.
        val binder = itemView.tag as ViewBinder
        binder.bind(item)
    }

    override fun layoutRes(): Int {
        return R.layout.list_item_authorization_type
    }

    inner class ViewBinder(itemView: View) {

        @BindView(R.id.tv_auth_type)
        lateinit var authTypeText: TextView
        @BindView(hr.petrol.onecharge.R.id.iv_icon)
        lateinit var iconImage: ImageView
        @BindView(R.id.tv_limitations)
        lateinit var limitationsText: TextView

        private var item: LocationDetailsHeader.LocationDetailsAuthType? = null


        /**
         * The lateinit fields must be filled here, before bind is first called, or reading them
         * throws.
         */
        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind(item: LocationDetailsHeader.LocationDetailsAuthType) {
            this.item = item
            // An id with no icon leaves the image untouched, so a reused row keeps the drawable it
            // showed before.
            getIconImage(item.id)?.let {
                iconImage.setImageDrawable(ContextCompat.getDrawable(iconImage.context, it))
            }
            authTypeText.text = item.title
            // For example, a restriction of "DC" is shown as is, while a null restriction shows
            // "AC & DC".
            if (item.restriction == null)
                limitationsText.text = "AC & DC"
            else
                limitationsText.text = item.restriction
        }

        /**
         * Maps ids 1 to 7 to icons; any other id, such as 0 or 8, gives null.
         */
        private fun getIconImage(id: Int): Int? =
            when (id) {
                1 -> R.drawable.ic_auth_rfid
                2 -> R.drawable.ic_auth_local_payment
                3 -> R.drawable.ic_auth_plug_and_charge
                4 -> R.drawable.ic_auth_sms
                5 -> R.drawable.ic_auth_app
                6 -> R.drawable.ic_auth_credit_card
                7 -> R.drawable.ic_auth_pin
                else -> null
            }

    }
}
