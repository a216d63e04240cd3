/*
 * Renders one tariff as a list row with a price breakdown. createView inflates the row and stores
 * a ViewBinder in its tag, and render hands each item to that binder. The binder fills in the
 * title and description, then adds one label-price row per price. Each label can gain translated
 * minute conditions that arrive later on the main thread. The binder keeps those pending lookups
 * in a shared CompositeDisposable, which it clears when the row leaves the window.
 */
package com.nordanex.thor.screens.pricing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.PriceFormatter
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.payment.TariffScheme
import com.nordanex.thor.util.extensions.fromHtml
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.jakewharton.rxbinding2.view.RxView
import com.alvonex.poweradapter.item.ItemRenderer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import timber.log.Timber
import javax.inject.Inject

/**
 * Under the ItemRenderer contract, createView builds a row view and render fills it for each item.
 */
class ConnectorTariffRenderer @Inject constructor(
        private val localisationService: LocalisationService,
        private val priceFormatter: PriceFormatter
) : ItemRenderer<TariffScheme.Tariff> {

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        // render reads the binder back from the tag, so every view passed to render must come from
        // createView.
        view.tag = ViewBinder(view)
        return view
    }

    override fun render(itemView: View, item: TariffScheme.Tariff) = (itemView.tag as ViewBinder).bind(item)

    override fun layoutRes() = R.layout.list_item_tariff_breakdown

    inner class ViewBinder(itemView: View) {

        /**
         * Holds the translation subscriptions started by every bind of this row until the row is
         * detached.
         */
        val disposables = CompositeDisposable()

        @BindView(R.id.parent_view) lateinit var parentView: View
        @BindView(hr.petrol.onecharge.R.id.tv_title) lateinit var titleText: TextView
        @BindView(R.id.tv_description) lateinit var descText: TextView
        @BindView(R.id.ll_breakdown) lateinit var priceBreakdownLayout: LinearLayout

        private var item: TariffScheme.Tariff? = null

        init {
            // Binding must come before the attach subscription, because parentView is lateinit and
            // is read there.
            ButterKnife.bind(this, itemView)

            // Drop pending label translations once the row is detached
            RxView.attachEvents(parentView).observeOn(AndroidSchedulers.mainThread()).subscribe { event ->
                if (!(event.view().isAttachedToWindow)) {
                    disposables.clear()
                }
            }
        }

        fun bind(item: TariffScheme.Tariff) {
            this.item = item
            priceBreakdownLayout.removeAllViews()

            titleText.setText(item.title)
            // A null description hides the view, and its text is still reset to empty so the
            // previous item's text doesn't remain.
            descText.visibilityFromBoolean(item.description != null)
            descText.setText((item.description ?: "").fromHtml())

            // When the flag is true, the breakdown stays empty and only the title and description
            // are shown.
            if (item.showTariffAppDescriptions == true) {
                return
            }

            // Rows from a previous item are removed above, so the breakdown layout holds one
            // label-price row per price across all powers and times, in nested order.
            item.powers?.forEach { power ->
                power.times?.forEach { time ->
                    time.prices?.forEach { priceScheme ->
                        val parent = priceBreakdownLayout
                        // attachToRoot is false so the parent's layout params apply, and the row
                        // is added explicitly below.
                        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_label_price, parent, false)

                        // The label text is set after this call, but the suffixes are delivered
                        // through observeOn(mainThread), which posts them after bind returns, so
                        // they append to that label.
                        view.setDescription(priceScheme)
                        // The unit follows the formatted price with no space, and a missing type
                        // gives no suffix.
                        view.findViewById<TextView>(R.id.tv_price).setText(priceFormatter.format(priceScheme.pricePerUnit) + (priceScheme.type?.unit ?: ""))
                        // Show only the part of the type title before '['
                        view.findViewById<TextView>(R.id.tv_item_label).setText(priceScheme.type?.title?.substringBefore('['))

                        priceBreakdownLayout.addView(view)
                    }
                }
            }
        }

        /**
         * Each non-null field starts its own lookup, so a row gets zero to three suffixes in the
         * order their lookups complete.
         */
        private fun View.setDescription(price: TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme?) {
            if (price?.validAfterChargingMinutes != null) {
                setPricingItemLabel(R.string.after, this) {
                    // toInt truncates, so 2.9 minutes shows as "2".
                    price.validAfterChargingMinutes.toInt().toString()
                }
            }

            if (price?.repeatingAtEveryChargingMinutes != null) {
                setPricingItemLabel(R.string.reoccuring_every, this) {
                    price.repeatingAtEveryChargingMinutes.toInt().toString()
                }
            }

            if (price?.chargingDurationLimit != null) {
                setPricingItemLabel(R.string.limited_to, this) {
                    price.chargingDurationLimit.toInt().toString()
                }
            }
        }

        /**
         * Zips the label and minute translations, then appends " label value minute" to the
         * current label text, for example " after 15 minute". The setter runs only on success, and
         * errors are only logged, which leaves the label as it was.
         */
        private fun setPricingItemLabel(res: Int, view: View, setter: () -> String) {
            val labelTranslation = localisationService.getTranslation(res)
            val minuteTranslation = localisationService.getTranslation(R.string.minute)

            // Adding the subscription to disposables lets a detach drop lookups that haven't
            // finished.
            Single.zip(labelTranslation, minuteTranslation, BiFunction<String, String, Pair<String, String>> { t1, t2 -> Pair(t1, t2) })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ pair ->
                        view.findViewById<TextView>(R.id.tv_item_label).setText(view.findViewById<TextView>(R.id.tv_item_label).text.toString() + " ${pair.first} ${setter()} ${pair.second}")
                    }, { err -> Timber.e(err) }).apply { disposables.add(this) }
        }
    }
}
