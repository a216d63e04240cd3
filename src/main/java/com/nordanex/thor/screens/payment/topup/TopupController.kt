/*
 * Runs the top-up screen, where the user picks a preset amount chip or types a custom whole-number
 * amount, and the presenter is handed that amount together with this controller. Screen state
 * arrives from the view model as Rx streams observed on the main thread. The dashboard status
 * builds the chips, the provider-init and loading streams enable or disable the controls, and a
 * payment state for Braintree launches the drop-in activity. Activity results and PayU callbacks
 * are forwarded to the presenter, and a completed top-up notifies the target controller and pops
 * the screen.
 */
package com.nordanex.thor.screens.payment.topup

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import com.bluelinelabs.conductor.Controller
import com.braintreepayments.api.dropin.DropInActivity
import com.braintreepayments.api.dropin.DropInResult
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.formatters.PriceFormatter
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.screens.charging.start.PaymentState
import com.nordanex.thor.screens.payment.BraintreeHandler
import com.nordanex.thor.screens.payment.dashboard.DashboardStatus
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaResultListener
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.util.payment.EService
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

class TopupController : BaseController, PayuRussiaResultListener {

    /**
     * Implemented by the caller given to newInstance, which becomes targetController; its
     * onTopupComplete runs when the view model's onTopupComplete stream emits, just before this
     * screen is popped.
     */
    interface TopupListener {
        /** @param amountAdded amount that was added, or null.*/
        fun onTopupComplete(amountAdded: Double?)
    }

    @Inject lateinit var viewModel: TopupViewModel
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var priceFormatter: PriceFormatter
    @Inject lateinit var braintreeHandler: BraintreeHandler
    @Inject lateinit var presenter: TopupPresenter

    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.tv_title) lateinit var titleText: TextView
    @BindView(R.id.amount_chip_group) lateinit var chipGroup: ChipGroup
    @BindView(R.id.et_amount) lateinit var amountText: EditText
    @BindView(R.id.til_topup_amount) lateinit var topupAmountTil: TextInputLayout
    @BindView(R.id.btn_deposit) lateinit var depositButton: MaterialButton
    @BindView(R.id.progress_frame) lateinit var progressFrame: FrameLayout
    @BindView(R.id.loading_indicator) lateinit var loadingView: View

    /**
     * Holds the last value from paymentProviderInit and starts false, so controls stay disabled
     * until that stream emits true; populatePresets reads it so chips inflated later get the same
     * enabled state.
     */
    private var paymentProviderInitialized: Boolean = false

    companion object {
        const val DASHBOARD_STATUS_KEY = "DASHBOARD_STATUS_KEY"
        /**
         * Request code passed to startActivityForResult for the drop-in activity, matched again in
         * onActivityResult.
         */
        const val BRAINTREE_REQUEST_CODE = 1991


        /**
         * The bundle carries dashboardStatus under DASHBOARD_STATUS_KEY; the listener is not put
         * in the bundle but set as targetController.
         */
        fun newInstance(dashboardStatus: DashboardStatus, listener: TopupListener?) = TopupController(
            Bundle().apply {
                putParcelable(DASHBOARD_STATUS_KEY, dashboardStatus)
            },
            listener
        )
    }

    constructor(
        args: Bundle,
        listener: TopupListener?
    ) : super(args) {
        // A non-null listener must itself be a Controller, or this cast throws ClassCastException;
        // the onTopupComplete subscriber later casts targetController back to TopupListener.
        if (listener != null) {
            targetController = listener as Controller
        }
    }

    /**
     * Takes only the bundle and sets no targetController; Conductor recreates controllers through
     * a Bundle constructor.
     */
    @Suppress("unused")
    constructor(args: Bundle) : super(args)

    override fun layoutRes() = R.layout.screen_topup

    override fun onViewBound(view: View) {
        toolbar.bindTranslate(R.string.deposit_btn)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        titleText.bindTranslate(R.string.topup_select_an_amount)
        topupAmountTil.bindTranslateHint(R.string.topup_custom_amount)
        depositButton.bindTranslate(R.string.deposit_btn)

        // Input "50" calls onAmountSelected(50, this); empty text shows error_empty; text such as
        // "12.5" or "abc" fails toInt with NumberFormatException and shows invalid_input instead.
        depositButton.setOnClickListener {
            if(amountText.text.isEmpty()) {
                amountText.bindTranslateError(R.string.error_empty)
            } else {
                try {
                    presenter.onAmountSelected(amountText.text.toString().toInt(), this)
                } catch (e: NumberFormatException) {
                    amountText.bindTranslateError(R.string.invalid_input)
                }
            }
        }
    }

    /**
     * Each stream touches views, so each is moved to the main thread before its subscriber runs.
     */
    override fun subscriptions() = arrayOf(
        viewModel.paymentState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handlePaymentProcess(it)
            },
        viewModel.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->
                loadingView.visibilityFromBoolean(isLoading)
                progressFrame.visibilityFromBoolean(isLoading)
                // This and updatePaymentUiStatus both write the enabled state of the button and
                // chips, so whichever stream emitted last decides it.
                depositButton.isEnabled = !isLoading
                (0 until chipGroup.childCount).forEach { chipGroup.getChildAt(it).isEnabled = !isLoading }
            },
        viewModel.dashboardStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { dashboardStatus ->
                populatePresets(dashboardStatus)
            },
        viewModel.paymentProviderInit()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                paymentProviderInitialized = it
                // Stored first so that chips inflated by a later dashboardStatus emission pick up
                // the same value.
                updatePaymentUiStatus(paymentProviderInitialized)
            },
        viewModel.onTopupComplete()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                (targetController as TopupListener)
                    .onTopupComplete(it)
                // Pops only after the listener has been told the added amount.
                screenNavigator.pop()
            }, { Timber.e(it) }),
        viewModel.onthreedsecure()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                // Passes this controller as the PayU listener, so the outcome returns through
                // onPayuRussiaSecure3dResult.
                presenter.handlePayuRussia3dSecure(it, this)
            }
    )

    private fun updatePaymentUiStatus(paymentProviderInitialized: Boolean) {
        (0 until chipGroup.childCount).forEach {
            chipGroup.getChildAt(it).isEnabled = paymentProviderInitialized
        }
        depositButton.isEnabled = paymentProviderInitialized
    }

    /**
     * For the Braintree code, RESULT_OK reads the DropInResult nonce, RESULT_CANCELED reports a
     * cancel, and any other result code is treated as an error read from EXTRA_ERROR.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == BRAINTREE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                val result = data!!.getParcelableExtra<DropInResult>(DropInResult.EXTRA_DROP_IN_RESULT)
                presenter.onPaymentProviderResult(result.paymentMethodNonce!!)
            } else if (resultCode == RESULT_CANCELED) {
                presenter.onPaymentCanceled()
            } else {
                val exception = data!!.getSerializableExtra(DropInActivity.EXTRA_ERROR) as Exception
                presenter.onPaymentException(exception)
            }
        }

        // Any result whose request code is EVO_PAYMENT_REQUEST_CODE is handed to onEServiceResult
        // with its result code only; the Intent data is not read for it.
        if(requestCode == EService.EVO_PAYMENT_REQUEST_CODE) {
            presenter.onEServiceResult(resultCode)
        }
    }

    /**
     * Does nothing when accountStatus is null. Otherwise it clears the chips and inflates one chip
     * per limit that parses as an Int. For example, limits ["10", "abc", "50"] with currency "EUR"
     * give chips "10 EUR" and "50 EUR", tagged 10 and 50.
     */
    private fun populatePresets(dashboardStatus: DashboardStatus) {
        dashboardStatus.accountStatus?.let { acc ->
            val inflater = LayoutInflater.from(chipGroup.context)
            chipGroup.removeAllViews()
            acc.quantityLimits.map { limit ->
                limit.toIntOrNull()?.let {
                    // With attachToRoot true, inflate returns chipGroup rather than the chip, so
                    // the new chip is taken as the group's last child.
                    inflater
                        .inflate(R.layout.list_item_text_chip, chipGroup, true)
                        .also {
                            (chipGroup.getChildAt(chipGroup.childCount - 1) as Chip).apply {
                                text = "$limit ${dashboardStatus.currency}"
                                tag = limit.toInt()
                                setOnClickListener {
                                    // The Int tag set just above is the amount sent to the
                                    // presenter.
                                    presenter.onAmountSelected(tag as Int, this@TopupController)
                                }
                                isEnabled = paymentProviderInitialized
                            }
                        }
                }
            }

            // The custom-amount field and its deposit button are shown only when the account
            // allows custom values; the preset chips are shown either way.
            topupAmountTil.visibilityFromBoolean(acc.areCustomValuesEnabled)
            depositButton.visibilityFromBoolean(acc.areCustomValuesEnabled)
        }
    }

    /**
     * The intent comes from the request built for this payment state, and its result arrives in
     * onActivityResult under BRAINTREE_REQUEST_CODE.
     */
    private fun startBraintreeActivity(paymentState: PaymentState) {
        startActivityForResult(
            braintreeHandler
                .getBraintreeRequest(paymentState)
                .getIntent(context),
            BRAINTREE_REQUEST_CODE
        )
    }

    private fun handlePaymentProcess(paymentState: PaymentState) {
        // Only the BRAINTREE provider launches anything from this method.
        when(paymentState.provider) {
            PaymentProviderEnum.BRAINTREE -> startBraintreeActivity(paymentState)
            PaymentProviderEnum.CARDCOM -> {
            }
            else -> {
            }
        }

    }

    /**
     * Forwards the card token, mask and scheme unchanged to the presenter.
     */
    override fun onPayuRussiaResult(token: String, cardMask: String, cardScheme: String) {
        presenter.handlePayuRussiaResult(token, cardMask, cardScheme)
    }

    override fun onPayuRussiaSecure3dResult(
        isAuthorized: Boolean,
        preauthorizationId: String,
        preauthorizationProviderId: String,
        resultMessage: String
    ) {
        // preauthorizationId is parsed with toLong, so a non-numeric id throws
        // NumberFormatException here before the presenter is called.
        presenter.handlePayuRussia3dSecureResult(
            isAuthorized,
            preauthorizationId.toLong(),
            preauthorizationProviderId,
            resultMessage
        )
    }
}
