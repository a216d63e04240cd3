/*
 * Renders each Invoice as a list row: createView inflates the row layout and stores a ViewBinder
 * as the view's tag, and render takes that tag back to fill the row. The binder shows the invoice
 * number, insertion date and price, plus a status text whose color follows how much has been paid.
 * Button and status labels come from translation subscriptions held in one CompositeDisposable,
 * which is cleared when the row detaches from the window. Download and dispute clicks pass the
 * last bound invoice to the presenter, and the download button stays disabled for two seconds
 * after each click.
 */
package com.nordanex.thor.screens.payment.invoices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.PriceFormatter
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.payment.Invoice
import com.nordanex.thor.util.extensions.toZonedLocalizedDateTime
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.alvonex.poweradapter.item.ItemRenderer

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Provider

import org.threeten.bp.format.FormatStyle

import timber.log.Timber

class InvoiceRenderer @Inject constructor(
    private val presenterProvider: Provider<InvoicesPresenter>,
    private val localisationService: LocalisationService,
    private val priceFormatter: PriceFormatter
) : ItemRenderer<Invoice> {

    /**
     * The presenter is fetched from the provider once for each created row. render casts the tag
     * back to ViewBinder, so it must only receive views made here.
     */
    override fun createView(parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        .also { it.tag = ViewBinder(it, presenterProvider.get()) }

    override fun render(itemView: View, item: Invoice) {
        (itemView.tag as ViewBinder).bind(item)
    }

    override fun layoutRes(): Int = R.layout.list_item_invoice

    inner class ViewBinder(private val view: View, val presenter: InvoicesPresenter) {

        val compositeDisposable = CompositeDisposable()

        fun bind(item: Invoice) {
            // Stored so that the click listeners, set once in init, act on whichever invoice the
            // recycled row currently shows.
            this.item = item

            // Falls back to year and number when there is no external id; for example, year 1 and
            // number 17 give "1-17".
            numberTextView.text = item.externalId ?: "${item.year}-${item.number}"
            insertionDateText.text = item.insertedTime.toZonedLocalizedDateTime(FormatStyle.SHORT)
            priceText.text = priceFormatter.format(item.totalAmountWithTax)

            // The button labels follow the translation service for as long as these subscriptions
            // stay in compositeDisposable.
            compositeDisposable.addAll(
                localisationService.bindTranslation(R.string.dispute) { disputeBtn.text = it },
                localisationService.bindTranslation(R.string.download) { downloadBtn.text = it }
            )
            setPaymentStatus(item.paid, item.totalAmountWithTax, item.paidAmount)
            // The download button is shown only when the invoice has a document type.
            downloadBtn.visibilityFromBoolean(item.documentType != null)

        }

        init {
            // Fills the lateinit view fields through the generated binding class, so it must run
            // before the listeners below touch any of those views.
            ButterKnife.bind(this, view)

            // Drop the translation subscriptions once the row leaves the window
            RxView.attachEvents(parentView).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Attach events arrive for both attaching and detaching, and only a detach
                    // gets past this check. Clearing also cancels a pending re-enable timer, so
                    // the button is re-enabled directly here.
                    if (!it.view().isAttachedToWindow) {
                        compositeDisposable.clear()
                        downloadBtn.isEnabled = true
                    }
                })

            downloadBtn.setOnClickListener {
                item?.also {
                    presenter.onDownloadClicked(it)
                    // Blocks repeated clicks for two seconds. The timer lives in
                    // compositeDisposable, so a detach cancels it before it can fire.
                    downloadBtn.isEnabled = false
                    compositeDisposable.add(Single.timer(2, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    { downloadBtn.isEnabled = true },
                                    { Timber.e("Error enabling dl button again") }
                            ))
                }
            }

            disputeBtn.setOnClickListener {
                // Does nothing until bind has set an invoice.
                item?.also {
                    presenter.onDisputeClicked(it)
                }
            }
        }

        @BindView(R.id.parent_view)
        lateinit var parentView: View
        @BindView(R.id.tv_invoice_number)
        lateinit var numberTextView: TextView
        @BindView(R.id.tv_invoice_insertion_date)
        lateinit var insertionDateText: TextView
        @BindView(R.id.tv_status)
        lateinit var statusText: TextView
        @BindView(hr.petrol.onecharge.R.id.tv_price)
        lateinit var priceText: TextView
        @BindView(R.id.btn_dispute)
        lateinit var disputeBtn: MaterialButton
        @BindView(R.id.btn_download_receipt)
        lateinit var downloadBtn: MaterialButton

        /**
         * Stays null until the first bind call.
         */
        var item: Invoice? = null

        /**
         * A false paid flag always shows "not paid" in the alert color. Otherwise, an exact Double
         * match between total and paid amount shows "paid", and any other pair shows "partially
         * paid". For example, paid with price 10.0 and paidAmmount 4.0 gives the warning color.
         */
        private fun setPaymentStatus(paid: Boolean, price: Double, paidAmmount: Double){
            when{
                !paid -> {
                    compositeDisposable.add(localisationService.bindTranslation(R.string.not_paid){
                        statusText.text = it
                    })
                    statusText.setTextColor(ContextCompat.getColor(statusText.context, R.color.status_alert))
                }
                price == paidAmmount -> {
                    compositeDisposable.add(localisationService.bindTranslation(R.string.paid){
                        statusText.text = it
                    })
                    statusText.setTextColor(ContextCompat.getColor(statusText.context, R.color.status_ok))
                }
                else -> {
                    compositeDisposable.add(localisationService.bindTranslation(R.string.partially_paid){
                        statusText.text = it
                    })
                    statusText.setTextColor(ContextCompat.getColor(statusText.context, R.color.status_warning))
                }
            }

        }
    }

}
