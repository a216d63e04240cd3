/*
 * Renders past charging-session rows for a list adapter: createView inflates the row layout and
 * hangs a ViewBinder on the view's tag, and render reuses that binder to fill the row for each
 * item. The binder finds its child views and forwards row clicks to a presenter taken from the
 * provider. It shows date, charging type with address, energy, price, a coupon icon, and bold text
 * for unseen sessions. Translated strings arrive through LocalisationService callbacks whose
 * subscriptions sit in a CompositeDisposable that is cleared when the row's parent view detaches.
 */
package com.nordanex.thor.screens.session.list

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.PriceFormatter
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.sessions.PastSessionRecyclerItem
import com.nordanex.thor.util.extensions.toZonedLocalizedDateTime
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.jakewharton.rxbinding2.view.RxView
import com.alvonex.poweradapter.item.ItemRenderer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Provider

import org.threeten.bp.format.FormatStyle

class PastSessionRenderer @Inject constructor(private val presenterProvider: Provider<PastSessionsPresenter>,
                                              private val localisationService: LocalisationService,
                                              private val priceFormatter: PriceFormatter,
                                              private val unitFormatter: UnitFormatter) : ItemRenderer<PastSessionRecyclerItem> {

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        // The presenter is fetched once per created row, not per bind, and the binder keeps it for
        // its click listener.
        val presenter = presenterProvider.get()
        view.tag = ViewBinder(view, presenter)
        return view
    }

    override fun render(itemView: View, item: PastSessionRecyclerItem) {
        (itemView.tag as ViewBinder).bind(item)
    }

    override fun layoutRes() = R.layout.list_item_past_session

    /**
     * Inner class so bind can use the renderer's localisationService and formatters.
     */
    inner class ViewBinder constructor(itemView: View, presenter: PastSessionsPresenter) {

        private val compositeDisposable: CompositeDisposable = CompositeDisposable()

        @BindView(hr.petrol.onecharge.R.id.tv_date)
        lateinit var dateText: TextView

        @BindView(R.id.tv_charging_type_and_address)
        lateinit var chargingTypeAndAddressText: TextView

        @BindView(hr.petrol.onecharge.R.id.tv_price)
        lateinit var priceText: TextView

        @BindView(R.id.iv_coupon)
        lateinit var couponImage: ImageView

        @BindView(R.id.parent_view)
        lateinit var parentView: View

        @BindView(R.id.tv_energy)
        lateinit var energyView: TextView

        /**
         * The most recently bound item; the click handler and late translation callbacks compare
         * against it.
         */
        private var item: PastSessionRecyclerItem? = null

        init {
            // Must run before the next statement, since reading parentView before it is bound
            // throws for an uninitialised lateinit.
            ButterKnife.bind(this, itemView)
            // Drop pending translation subscriptions once the row is detached
            RxView.attachEvents(parentView).observeOn(AndroidSchedulers.mainThread()).subscribe { viewAttachEvent ->
                val view = viewAttachEvent.view()
                // Attach events fire on both attach and detach; this check lets only a detach
                // clear the subscriptions.
                if (!view.isAttachedToWindow) {
                    compositeDisposable.clear()
                }
            }
            itemView.setOnClickListener {
                // Clicks before the first bind do nothing because item is still null.
                this.item?.apply { presenter.onPastSessionClicked(this) }

            }
        }

        fun bind(item: PastSessionRecyclerItem) {
            this.item = item
            // Each bind adds new translation subscriptions without removing the old ones, and they
            // build up until the row detaches; a late result from an earlier bind is ignored.
            compositeDisposable.add(localisationService.bindTranslation(R.string.session_started) { sessionStarted -> if (this.item === item) dateText.text = sessionStarted + " " + toZonedLocalizedDateTime(item.connectedFrom, FormatStyle.SHORT) })
            couponImage.visibilityFromBoolean(item.couponUsed)
            val chargingType = item.chargingType
            // A null chargingType gives empty text; a null address gives "/", so type "AC" with no
            // address shows "AC, /".
            chargingTypeAndAddressText.text = chargingType?.run { this.name + ", " + (item.address?.simplified ?: "/") } ?: ""
            energyView.text = unitFormatter.capacityToString(item.energyConsumed.toFloat())

            // Exact comparison: only a total of exactly 0.0 shows the translated free label, while
            // 0.001 goes through priceFormatter.
            if (item.totalCost == 0.0) {
                compositeDisposable.add(localisationService.bindTranslation(R.string.free) { if (this.item === item) priceText.text = it })
            } else {
                priceText.text = priceFormatter.format(item.totalCost)
            }

            // Both branches set the style because recycled rows keep the previous item's typeface;
            // the null typeface keeps the default family.
            if (item.hasUserSeenIt) {
                dateText.setTypeface(null, Typeface.NORMAL)
                priceText.setTypeface(null, Typeface.NORMAL)
            } else {
                dateText.setTypeface(null, Typeface.BOLD)
                priceText.setTypeface(null, Typeface.BOLD)
            }
        }

    }
}
