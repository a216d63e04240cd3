/*
 * Shows one payment card's details and a button that makes that card the default. newInstance puts
 * the card into the bundle. The presenter, which gets the card by injection, pushes it into the
 * screen-scoped view model. The subscription here draws every card that model emits, and the
 * action button hands its tap back to the presenter.
 */
package com.nordanex.thor.screens.payment.payment_card_details

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PaymentCardDetailsController(bundle: Bundle) : BaseController(bundle) {

    @Inject
    lateinit var viewModel: PaymentCardDetailsViewModel
    @Inject
    lateinit var screenNavigator: ScreenNavigator
    @Inject
    lateinit var presenter: PaymentCardDetailsPresenter


    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.tv_card_issuer)
    lateinit var cardIssuerText: TextView

    @BindView(R.id.tv_number)
    lateinit var cardNumberText: TextView

    @BindView(R.id.tv_date_expiry)
    lateinit var dateIssuedText: TextView

    @BindView(R.id.tv_info)
    lateinit var infoText: TextView

    @BindView(R.id.btn_action)
    lateinit var actionButton: TextView

    override fun onViewBound(view: View) {
        super.onViewBound(view)

        toolbar.setNavigationIcon(R.drawable.ic_back)
        // The back arrow pops this screen through the navigator instead of finishing the activity.
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }

        infoText.bindTranslate(R.string.default_payment_method_function_info)
        actionButton.bindTranslate(R.string.btn_make_default)

        // The tap only forwards to the presenter; the screen redraws when the view model emits the
        // updated card.
        actionButton.setOnClickListener { presenter.onMakeDefault() }
    }

    override fun subscriptions(): Array<Disposable> {
        // The relay behind this stream replays its latest card, so a freshly bound view draws at
        // once, and it draws again after makeDefault emits its copy.
        val paymentCardSub = viewModel.paymentCard()
                .subscribe { pc ->
                    toolbar.title = pc.cardholderTitle
                    cardIssuerText.text = pc.cardholderTitle
                    // Shows only the last four characters of the trimmed iban, e.g. " DE89 3704
                    // 0044 0532 0130 00" gives "**** **** **** 3000".
                    cardNumberText.text = "**** **** **** ${pc.iban?.trim()?.takeLast(4)}"

                    // The button shows only for a card that is neither default nor expired, so it
                    // hides once makeDefault emits the card with isDefault set.
                    actionButton.visibilityFromBoolean(!pc.isDefault && !pc.isExpired)
                }

        return arrayOf(paymentCardSub)
    }

    override fun layoutRes(): Int =
            R.layout.screen_payment_card_details

    companion object {
        const val PAYMENT_CARD_OBJECT_KEY = "paymentCardObjectKey"

        /**
         * The card is stored as a Parcelable under PAYMENT_CARD_OBJECT_KEY, so PaymentCard must
         * support putParcelable.
         */
        fun newInstance(paymentCard: PaymentCard): PaymentCardDetailsController {
            val bundle = Bundle()
            bundle.putParcelable(PAYMENT_CARD_OBJECT_KEY, paymentCard)
            return PaymentCardDetailsController(bundle)
        }
    }
}
