/*
 * Drives the add-card payment form: it binds the views, masks card number and expiry input, and
 * mirrors view-model streams onto the form. Three Rx subscriptions show per-field validation
 * errors, toggle the loading indicator and prefill the name fields from the user name. Tapping add
 * passes the form to the presenter and opens BraintreeActivity. Tapping scan launches card.io,
 * whose result returns through onActivityResult and fills only the card number field.
 */
package com.nordanex.thor.screens.payment.add_card

import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.OnClick
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.screens.payment.BraintreeActivity
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.util.watchers.MaskWatcher
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class AddCardController : BaseController() {

    /**
     * These lateinit views are assigned by ButterKnife binding; reading one before binding has run
     * throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.tv_name)
    lateinit var nameText: TextInputEditText

    @BindView(R.id.til_name)
    lateinit var nameTil: TextInputLayout

    @BindView(R.id.tv_last_name)
    lateinit var lastnameText: TextInputEditText

    @BindView(R.id.til_last_name)
    lateinit var lastnameTil: TextInputLayout

    @BindView(R.id.tv_card_number)
    lateinit var cardNumberText: TextInputEditText

    @BindView(R.id.til_card_number)
    lateinit var cardNumberTil: TextInputLayout

    @BindView(R.id.tv_expiry_date)
    lateinit var expiryDateText: TextInputEditText

    @BindView(R.id.til_expiry_date)
    lateinit var expiryDateTil: TextInputLayout

    @BindView(R.id.tv_ccv)
    lateinit var ccvText: TextInputEditText

    @BindView(R.id.til_ccv)
    lateinit var ccvTil: TextInputLayout

    @BindView(R.id.btn_add_card)
    lateinit var addCardBtn: MaterialButton

    @BindView(R.id.btn_scan_card)
    lateinit var scanCardBtn: MaterialButton

    @BindView(R.id.loading_indicator)
    lateinit var progressView: View

    /**
     * Field-injected collaborators: the view model feeds the subscriptions, the presenter receives
     * the submitted form, and the navigator handles back navigation.
     */
    @Inject internal lateinit var viewModel: AddCardViewModel
    @Inject internal lateinit var presenter: AddCardPresenter
    @Inject internal lateinit var screenNavigator: ScreenNavigator

    override fun layoutRes(): Int = R.layout.screen_add_a_card

    /**
     * Hints, button labels and the toolbar title are set through the bindTranslate helpers rather
     * than fixed strings, and the masks are attached here so every later keystroke is formatted.
     */
    override fun onViewBound(view: View) {
        super.onViewBound(view)
        bindTranslateHint(nameTil, R.string.name)
        bindTranslateHint(ccvTil, R.string.ccv)
        bindTranslateHint(lastnameTil, R.string.surname)
        bindTranslate(addCardBtn, R.string.add_card_btn)
        bindTranslate(scanCardBtn, R.string.scan_card_btn)
        bindTranslateHint(cardNumberTil, R.string.card_number)
        bindTranslateHint(expiryDateTil, R.string.card_expiry_date_mm_yy)

        // card numbers format: 0000-0000-0000-0000
        cardNumberText.addTextChangedListener(MaskWatcher("####-####-####-####"))
        // expiry date format: 00/00
        expiryDateText.addTextChangedListener(MaskWatcher("##/##", true))

        // toolbar setup
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        bindTranslate(toolbar, R.string.title_add_card)
    }

    override fun subscriptions(): Array<Disposable> {
        // Each stream switches to the main thread before it touches views.
        val statusSubscription = viewModel.inputStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { status ->
                    validateError(ccvText, status.isCcvValid, R.string.error_ccv)
                    // Errors are set when a field is invalid and cleared once it becomes valid.
                    validateError(nameText, status.isNameValid, R.string.error_empty)
                    // A valid field has its error cleared, so a field that was corrected loses its
                    // old message on the next status emission.
                    validateError(lastnameText, status.isLastNameValid, R.string.error_empty)
                    validateError(cardNumberText, status.isCardNumberValid,R.string.error_card_number)
                    validateError(expiryDateText, status.isExpirationDateValid,R.string.error_card_expiry_date)
                }

        val progressSub = viewModel.loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isLoading -> progressView.visibilityFromBoolean(isLoading) }

        // fill name and last name fields from the user name
        val userSubscription = viewModel.username()
                .map { it.split(" ") } // split by space to first and last name
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { username ->
                    nameText.setText(if (username.lastIndex >= 0) username[0] else "")
                    // split always returns at least one element, so the first name is always set.
                    // "Ada Lovelace" gives "Ada" and "Lovelace", "Ada" clears the last name, and
                    // any third word is dropped.
                    lastnameText.setText(if (username.lastIndex >= 1) username[1] else "")
                }

        // The three disposables are returned together so the caller can dispose of them as a
        // group.
        return arrayOf(statusSubscription, progressSub, userSubscription)
    }

    /**
     * An invalid field gets the translated message from translationRes; a valid one has its error
     * set to null.
     */
    private fun validateError(editText: TextInputEditText, isValid: Boolean, translationRes: Int) {
        if (!isValid) {
            bindTranslateError(editText, translationRes)
        } else {
            editText.error = null
        }
    }

    @OnClick(R.id.btn_add_card)
    fun onAddCard() {
        val name = nameText.text.toString()
        val lastname = lastnameText.text.toString()
        // Only digits are kept, so the masked text "4111-1111-1111-1111" is sent as
        // "4111111111111111". The other fields are passed exactly as typed.
        val cardNumber = cardNumberText.text.toString().filter { it.isDigit() }
        val ccv = ccvText.text.toString()
        val expirationDate = expiryDateText.text.toString()

        presenter.onAddCardClicked(AddCardForm(name, lastname, cardNumber, ccv, expirationDate))
        // BraintreeActivity is started in the same click, right after the presenter call, without
        // waiting for any presenter result.
        val intent = Intent(activity, BraintreeActivity::class.java)
        startActivity(intent)
    }

    @OnClick(R.id.btn_scan_card)
    fun onScanCard() {
        // The extras ask card.io to require the cardholder name and expiry, skip the card image,
        // hide its logo, keep the app theme, use the primary dark color for the guide, and
        // suppress the confirmation screen and manual entry.
        val scanIntent = Intent(activity, CardIOActivity::class.java)
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, true)
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
        scanIntent.putExtra(CardIOActivity.EXTRA_CAPTURED_CARD_IMAGE, false)
        scanIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
        // activity!! throws if the controller is not attached to an activity when the button is
        // tapped.
        scanIntent.putExtra(CardIOActivity.EXTRA_GUIDE_COLOR, ContextCompat.getColor(activity!!, R.color.colorPrimaryDark))
        scanIntent.putExtra("io.card.payment.intentSenderIsPayPal", false)
        scanIntent.putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME, true)
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true)
        scanIntent.putExtra("io.card.payment.suppressManual", true)

        // The result comes back through onActivityResult with this request code.
        startActivityForResult(scanIntent, SCAN_CARD_INTENT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code, a null intent, or an intent without a scan result is ignored.
        if (requestCode == SCAN_CARD_INTENT && data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            val scanResult = data.getParcelableExtra<Parcelable>(CardIOActivity.EXTRA_SCAN_RESULT)
                    as CreditCard
            val cardNumber = scanResult.cardNumber
            // A blank scanned number leaves the existing text untouched. The scanned name and
            // expiry are not copied into the form.
            if (cardNumber.isNotBlank()) cardNumberText.setText(scanResult.cardNumber)
        }
    }
    companion object {

        /**
         * Request code that links the scan launch to its result in onActivityResult.
         */
        const val SCAN_CARD_INTENT = 1141

        fun newInstance() = AddCardController()
    }
}
