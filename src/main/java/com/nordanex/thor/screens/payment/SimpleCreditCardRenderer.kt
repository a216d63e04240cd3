/*
 * Renders one saved payment card as a list row and handles its select and delete actions.
 * createView inflates the layout, builds a ViewBinder and stores it in the view's tag, and render
 * pulls that binder back out to fill it with a card. The binder keeps the last bound card, so row
 * taps and the delete button always act on whatever card the recycled view currently shows.
 * Deleting fetches three translated strings, shows a confirmation dialog on the main thread, and
 * only then reports the card id to a listener. Pending subscriptions are collected in one
 * CompositeDisposable that is cleared when the row leaves the window.
 */
package com.nordanex.thor.screens.payment

import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.payment.payment_card_list.PaymentCardCardholderEnum
import com.nordanex.thor.util.GlideApp
import com.nordanex.thor.util.extensions.fromHtml
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.jakewharton.rxbinding2.view.RxView
import com.alvonex.poweradapter.item.ItemRenderer

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3

import timber.log.Timber

import javax.inject.Inject
import javax.inject.Provider

class SimpleCreditCardRenderer @Inject constructor(
    private val listenerProvider: Provider<SimpleCreditCardRendererListener>,
    private val localisationService: LocalisationService
) : ItemRenderer<PaymentCard> {

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        val listener = listenerProvider.get() as SimpleCreditCardRendererListener
        // The tag holds the binder so render can refill reused views without looking up child
        // views again; render assumes every view it receives was made here.
        view.tag = ViewBinder(view, listener)
        return view
    }

    override fun render(itemView: View, item: PaymentCard) {
        (itemView.tag as ViewBinder).bind(item)
    }

    override fun layoutRes() = R.layout.credit_card_view

    inner class ViewBinder(
        itemView: View,
        listener: SimpleCreditCardRendererListener
    ) {

        /**
         * These lateinit fields are filled by ButterKnife.bind in init, so any access before that
         * throws.
         */
        @BindView(R.id.tv_account_number) lateinit var cardNumberText: TextView
        @BindView(R.id.tv_default) lateinit var defaultText: TextView
        @BindView(R.id.root_view) lateinit var rootView: View
        @BindView(R.id.btn_delete) lateinit var deleteBtn: ImageButton
        @BindView(R.id.iv_card_logo) lateinit var creditCardIssuerLogo: ImageView
        @BindView(R.id.iv_card_background) lateinit var creditCardBackground: ImageView

        /**
         * Stays null until the first bind, and the click handlers do nothing while it is null.
         */
        private var creditCard: PaymentCard? = null

        /**
         * Non-petrol cards take a tint by card id modulo the list size, e.g. id 14 gives 14 % 6 =
         * 2, so payment_card_bg_3.
         */
        private val bgColorMapper = listOf(
            R.color.payment_card_bg_1,
            R.color.payment_card_bg_2,
            R.color.payment_card_bg_3,
            R.color.payment_card_bg_4,
            R.color.payment_card_bg_5,
            R.color.payment_card_bg_6
        )

        val disposables = CompositeDisposable()

        init {
            // Must run before the listeners below, because deleteBtn is only assigned by this
            // call.
            ButterKnife.bind(this, itemView)
            itemView.setOnClickListener {
                creditCard?.let { listener.onCreditCardSelected(it) }
            }
            deleteBtn.setOnClickListener {
                // zip emits only once all three translations arrive; if any of them fails, the
                // error is logged and no dialog appears. The third value, destructured as update,
                // is the cancel label.
                disposables.add(Single.zip(
                    localisationService.getTranslation(R.string.confirm_delete_payment_card_message),
                    localisationService.getTranslation(R.string.confirm_btn),
                    localisationService.getTranslation(R.string.cancel_btn),
                    Function3<String, String, String, Triple<String, String, String>> { t1, t2, t3 ->
                        Triple(t1, t2, t3)
                    }
                ).observeOn(AndroidSchedulers.mainThread()).subscribe({ (message, ok, update) ->
                    creditCard?.let { showDeleteCardDialog(message, ok, update, it.id) }
                }, { Timber.e(it) }))
            }
            // Drop pending subscriptions once the view is detached
            RxView.attachEvents(rootView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Attach events fire on both attach and detach, so only detach clears. clear
                    // cancels pending work but leaves the composite usable when the row is
                    // attached again.
                    if (!it.view().isAttachedToWindow) {
                        disposables.clear()
                    }
                }
        }

        fun bind(item: PaymentCard) {
            creditCard = item
            cardNumberText.text = hideIban(item.iban)
            // Non-default cards clear defaultText, so a recycled view does not keep the label of the
            // card it last held.
            if (item.isDefault) {
                // The returned disposable is kept so that detaching cancels a translation that is
                // still pending.
                disposables.add(localisationService.bindTranslation(R.string.default_title) {
                    defaultText.text = it
                })
            } else defaultText.text = ""

            deleteBtn.visibilityFromBoolean(item.canBeDeleted)

            when (item.cardholder) {
                // Petrol cards get a fixed tint per type and skip the logo load that the other
                // branch does.
                PaymentCardCardholderEnum.PETROL_OBCANSKA, PaymentCardCardholderEnum.PETROL_POSLOVNA -> {
                    val color = ContextCompat.getColor(
                        creditCardBackground.context,
                        if (item.cardholder == PaymentCardCardholderEnum.PETROL_OBCANSKA) R.color.peetrol_obcanska else R.color.peetrol_poslovna
                    )
                    creditCardBackground.backgroundTintList = ColorStateList.valueOf(color)
                }
                else -> {
                    val color = ContextCompat.getColor(
                        creditCardBackground.context,
                        bgColorMapper[item.id.toInt() % bgColorMapper.size]
                    )
                    creditCardBackground.backgroundTintList = ColorStateList.valueOf(color)
                    // For issuers that getIssuerLogo does not map, the model passed to Glide is
                    // null.
                    GlideApp.with(creditCardIssuerLogo)
                        .load(getIssuerLogo(item.cardholder))
                        .fitCenter()
                        .into(creditCardIssuerLogo)
                }
            }
        }

        private fun hideIban(iban: String?): String {
            // Only the last four characters after trimming are shown, e.g. " 1234567890 " becomes
            // "**** **** **** 7890", and a shorter value such as "12" is shown whole.
            return "**** **** **** ${iban?.trim()?.takeLast(4)}"
        }

        private fun showDeleteCardDialog(message: String, ok: String, cancel: String, cardId: Long) {
            val builder = AlertDialog.Builder(creditCardBackground.context)
            builder.setMessage(message.fromHtml())
            // The confirm action asks the provider for a listener again, rather than using the one
            // captured in createView.
            builder.setPositiveButton(ok) { _, _ ->
                listenerProvider.get().onCreditCardDeleted(cardId)
            }
            builder.setNegativeButton(cancel) { dialog, _ ->
                dialog.dismiss()
            }

            val alert = builder.show()
            // The message view only exists after show(), and LinkMovementMethod makes links in the
            // HTML message tappable.
            val textView = alert.findViewById<TextView>(android.R.id.message)!!
            textView.movementMethod = LinkMovementMethod.getInstance()
        }

        @DrawableRes
        private fun getIssuerLogo(issuer: PaymentCardCardholderEnum): Int? {
            return when (issuer) {
                PaymentCardCardholderEnum.VISA -> R.drawable.visa
                PaymentCardCardholderEnum.DINERS -> R.drawable.diners
                PaymentCardCardholderEnum.MASTERCARD -> R.drawable.mastercard
                PaymentCardCardholderEnum.BANCONTACT -> R.drawable.bancontact
                PaymentCardCardholderEnum.PETROL_OBCANSKA -> R.drawable.petrol_obcanska
                PaymentCardCardholderEnum.PETROL_POSLOVNA -> R.drawable.petrol_poslovna
                else -> { null }
            }
        }
    }
}
