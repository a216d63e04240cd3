/*
 * Turns Booking items into list rows. createView inflates a row, builds a ViewBinder for it and
 * stores that binder in the view's tag. render later takes the binder back out of the tag and
 * fills the row with a booking. Each binder keeps the last booking it was given, so a tap on the
 * row hands that booking to the presenter, which asks the navigator to open its details. The
 * presenter is taken from the provider once per created row, not once per render.
 */
package com.nordanex.thor.screens.booking.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper
import com.nordanex.thor.util.extensions.toZonedLocalizedDateTime
import com.jakewharton.rxbinding2.view.RxView
import com.alvonex.poweradapter.item.ItemRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Provider
import org.threeten.bp.format.FormatStyle

class BookingRenderer @Inject constructor(
        private val presenterProvider: Provider<BookingsListPresenter>,
        private val localisationService: LocalisationService,
        private val connectorMapper: ConnectorToImageMapper) : ItemRenderer<Booking> {

    /**
     * The binder is built here so that view lookups and the click listener are set up once per
     * row, while render only copies booking fields into views that are already bound.
     */
    override fun createView(parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)

        val view = inflater.inflate(layoutRes(), parent, false)

        val binder = ViewBinder(view, presenterProvider.get())

        // render depends on this tag, because it casts the tag straight to ViewBinder.
        view.tag = binder

        return view
    }

    /**
     * A view that did not come from createView has no ViewBinder tag, so the cast here would throw
     * a ClassCastException.
     */
    override fun render(itemView: View, item: Booking) {
        (itemView.tag as ViewBinder).bind(item)
    }

    override fun layoutRes(): Int = R.layout.list_item_booking

    inner class ViewBinder(itemView: View, presenter: BookingsListPresenter) {
        /**
         * This is null until the first bind, so a tap before that does nothing.
         */
        private var item: Booking? = null
        private val compositeDisposable = CompositeDisposable()
        @BindView(R.id.tv_start)
        lateinit var startText: TextView
        @BindView(R.id.parent_view)
        lateinit var parentView: View
        @BindView(R.id.tv_address)
        lateinit var addressText: TextView
        @BindView(R.id.tv_ac_dc)
        lateinit var acdcText: TextView
        @BindView(R.id.tv_friendly_name)
        lateinit var friendlyNameText: TextView


        init {
            ButterKnife.bind(this, itemView)

            // Clear pending work once the row is detached from the window
            parentView.let {
                RxView.attachEvents(it)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ event ->
                            val view = event.view()
                            // attachEvents reports both attach and detach, so this check is what
                            // picks out the detach case. clear() disposes what is held but leaves
                            // the container usable for later additions.
                            if (!view.isAttachedToWindow)
                                compositeDisposable.clear()
                        })
            }

            // The listener reads item when the tap happens, so a recycled row reports the booking
            // it was last bound to, not the one it showed when it was created.
            parentView.setOnClickListener {
                item?.let { presenter.onBookingClicked(it) }
            }
        }

        fun bind(item: Booking) {
            this.item = item

            // The booking's start time is shown as a short, localized date-time text.
            startText.text = item.from.toZonedLocalizedDateTime(FormatStyle.SHORT)
            addressText.text = item.address.simplified
            acdcText.text = item.chargingType.name
            friendlyNameText.text = item.friendlyName
        }
    }
}
