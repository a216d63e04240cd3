/*
 * Renders a payment card row in a list and handles selecting and deleting the card. createView
 * inflates the row, takes a listener from the provider and keeps a ViewBinder in the view's tag,
 * and the binder wires the clicks when it is created. Tapping the row passes the current card to
 * the listener. The delete button first fetches three translated strings, then shows a
 * confirmation dialog whose confirm button reports the card id. Pending translation lookups are
 * cleared when the row leaves the window.
 */
package com.nordanex.thor.screens.payment.cards_list

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import butterknife.BindView
import butterknife.ButterKnife
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.screens.payment.SimpleCreditCardRenderer
import com.nordanex.thor.util.extensions.fromHtml
import com.jakewharton.rxbinding2.view.RxView
import com.alvonex.poweradapter.item.ItemRenderer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

class ListItemPaymentCardRenderer @Inject constructor(private val listenerProvider: Provider<ListItemPaymentCardListener>,
                                                      private val localisationService: LocalisationService)
    : ItemRenderer<PaymentCard> {

    override fun layoutRes(): Int = R.layout.list_item_payment_card

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        // A fresh listener is taken for each created row, and the delete confirmation fetches
        // another one from the provider when the user confirms.
        val listener = listenerProvider.get()
        // Storing the binder in the tag lets a recycled view keep its bindings and click handlers
        // without repeating the view lookup.
        view.tag = ViewBinder(view, listener)
        return view
    }

    override fun render(itemView: View, item: PaymentCard) {
        (itemView.tag as SimpleCreditCardRenderer.ViewBinder).bind(item)
    }

    interface ListItemPaymentCardListener {
        fun onCreditCardSelected(creditCard: PaymentCard)
        fun onCreditCardDeleted(id: Long)
    }

    inner class ViewBinder(itemView: View, listener: ListItemPaymentCardListener) {

        @BindView(R.id.iv_card)
        lateinit var cardImage: ImageView
        @BindView(hr.petrol.onecharge.R.id.tv_title)
        lateinit var titleText: TextView
        @BindView(R.id.tv_card_number)
        lateinit var cardNumberText: TextView
        @BindView(R.id.ib_delete)
        lateinit var deleteButton: ImageButton
        @BindView(R.id.root_view)
        lateinit var rootView: View

        /**
         * Stays null until a card is bound, so clicks before that do nothing.
         */
        private var creditCard : PaymentCard? = null

        private val disposables: CompositeDisposable = CompositeDisposable()

        init {
            // Must run before the listeners below, because deleteButton and rootView are lateinit
            // and are filled by this call.
            ButterKnife.bind(this, itemView)

            itemView.setOnClickListener {
                creditCard?.let { listener.onCreditCardSelected(it) }
            }

            deleteButton.setOnClickListener {
                // zip waits for all three translations and packs them into a Triple as message,
                // confirm and cancel. If any lookup fails, the error is only logged and no dialog
                // appears. The card is read when the strings arrive, not when the button was
                // pressed.
                disposables.add(Single.zip(localisationService.getTranslation(R.string.confirm_delete_payment_card_message),
                                           localisationService.getTranslation(R.string.confirm_btn),
                                           localisationService.getTranslation(R.string.cancel_btn),
                                           Function3 { a1: String, a2: String, a3: String ->
                                               Triple(a1, a2, a3)
                                           })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    { (message, ok, cancel) ->
                                        creditCard?.let { showDeleteCardDialog(message, ok, cancel, it.id) }
                                    }, { Timber.e(it) })
                )
            }

            // Drop pending subscriptions once the view is detached
            RxView.attachEvents(rootView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewAttachEvent ->
                    val view = viewAttachEvent.view()
                    // Attach events fire on both attach and detach, so only a detached view clears
                    // the pending lookups. The composite stays usable for later clicks.
                    if (!view.isAttachedToWindow) {
                        disposables.clear()
                    }
                }
        }

        /**
         * Builds the confirmation dialog on the row's context, and the message is treated as HTML.
         */
        private fun showDeleteCardDialog(message: String,
                                         ok: String,
                                         cancel: String,
                                         cardId: Long) {
            val builder = AlertDialog.Builder(rootView.context)

            builder.setMessage(message.fromHtml())

            builder.setPositiveButton(ok) { _, _ ->
                listenerProvider.get().onCreditCardDeleted(cardId)
            }

            builder.setNegativeButton(cancel) { dialog, _ ->
                dialog.dismiss()
            }

            val dialog = builder.show()
            val messageTextView = dialog.findViewById<TextView>(android.R.id.message)
            // Set after show because the dialog's message view only exists then. It makes links in
            // the HTML message clickable.
            messageTextView!!.movementMethod = LinkMovementMethod.getInstance()
        }

        private val bgColorMapper = listOf(
                R.color.payment_card_bg_1,
                R.color.payment_card_bg_2,
                R.color.payment_card_bg_3,
                R.color.payment_card_bg_4,
                R.color.payment_card_bg_5,
                R.color.payment_card_bg_6)
    }

}
