/*
 * Renders each RFID card row in a list. createView inflates the row and stores a ViewBinder in the
 * view's tag, and render later takes that binder back out to show an item. The binder keeps its
 * translation subscriptions in one CompositeDisposable, which it clears on every rebind and when
 * the row leaves the window. It also sends clicks on the row, with the item bound last, to the
 * presenter. The status badge is chosen in this order: expired first, then blocked, then active.
 */
package com.nordanex.thor.screens.rfid

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.rfid.RFID
import com.nordanex.thor.util.extensions.toZonedLocalizedDate
import com.jakewharton.rxbinding2.view.RxView
import com.alvonex.poweradapter.item.ItemRenderer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Provider

import org.threeten.bp.format.FormatStyle

class RFIDRenderer @Inject constructor(
    private val presenterProvider: Provider<RFIDPresenter>,
    private val localisationService: LocalisationService
) : ItemRenderer<RFID> {

    override fun createView(parent: ViewGroup): View {
        val itemView =
            LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        return itemView.apply {
            // The Provider is asked once for each created row, so each binder keeps whatever
            // presenter instance the Provider supplied when that row was inflated.
            tag = ViewBinder(itemView, presenterProvider.get())
        }
    }

    /**
     * This depends on createView having set the tag; a view made any other way has no ViewBinder
     * tag, and the cast throws.
     */
    override fun render(itemView: View, item: RFID) {
        (itemView.tag as ViewBinder).bind(item)
    }

    override fun layoutRes(): Int {
        return R.layout.list_item_rfid_card
    }

    inner class ViewBinder(itemView: View,
                           presenter: RFIDPresenter) {

        private val compositeDisposable = CompositeDisposable()

        @BindView(R.id.parent_view)
        lateinit var parentView: View
        @BindView(R.id.tv_image)
        lateinit var statusImageText: TextView
        @BindView(hr.petrol.onecharge.R.id.tv_title)
        lateinit var titleText: TextView
        @BindView(R.id.tv_description)
        lateinit var descriptionText: TextView

        private var item: RFID? = null

        init {
            // Binding has to happen before the attach and click setup below, because parentView is
            // lateinit and reading it unbound throws.
            ButterKnife.bind(this, itemView)
            RxView
                .attachEvents(parentView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only detach events do anything here: live translation bindings are dropped
                    // so they stop writing into an off-screen row. The attach-event subscription
                    // itself is not in the composite, so clear() leaves it running.
                    if (!it.view().isAttachedToWindow) {
                        compositeDisposable.clear()
                    }
                }
            parentView.setOnClickListener {
                // item stays null until the first bind, so a click before that does nothing.
                item?.let {
                    presenter.onRfidClicked(it)
                }
            }
        }

        fun bind(item: RFID) {
            this.item = item
            // Drops the previous item's translation subscriptions, so a late emission cannot
            // overwrite this recycled row with the old card's text.
            compositeDisposable.clear()
            statusImageText.setBackgroundColor(
                ContextCompat.getColor(
                    statusImageText.context,
                    R.color.payment_card_bg_1
                )
            )
            titleText.text = item.number
            compositeDisposable.add(
                localisationService.bindTranslation(R.string.issued) {
                    // For example, with the translation "issued" the text becomes "Issued "
                    // followed by the short-style date. A null validFrom is appended as the text
                    // "null".
                    descriptionText.text = StringBuilder().append(it)
                        .append(" ")
                        .append(item.validFrom?.toZonedLocalizedDate(format = FormatStyle.SHORT)).toString().capitalize()
                }
            )
            // Expired is checked first, so a card that is both expired and blocked gets the
            // expired label and alert colour.
            if (item.isExpired) {
                compositeDisposable.add(
                    localisationService.bindTranslation(R.string.expired) {
                        statusImageText.text = it
                    }
                )
                statusImageText.setBackgroundColor(
                    ContextCompat.getColor(
                        statusImageText.context,
                        R.color.status_alert
                    )
                )
            } else if (item.isBlocked) {
                compositeDisposable.add(
                    localisationService.bindTranslation(R.string.blocked) {
                        statusImageText.text = it
                    }
                )
                statusImageText.setBackgroundColor(
                    ContextCompat.getColor(
                        statusImageText.context,
                        R.color.status_warning
                    )
                )
            } else {
                // The label is cleared directly because a recycled row may still show "expired" or
                // "blocked" from an earlier item.
                statusImageText.text = ""
                statusImageText.setBackgroundColor(
                    ContextCompat.getColor(
                        statusImageText.context,
                        R.color.status_ok
                    )
                )
            }
        }

    }
}
