/*
 * Runs the screen that starts a charging session. It binds translated labels, listens to the view
 * model's streams for loading, screen state, payment requests, point-of-interest offers and 3-D
 * Secure prompts, and sends clicks and outside results to the presenter. A payment-state emission
 * either opens the Braintree drop-in here or asks the presenter to start an eService or PayuRussia
 * payment. The outcome comes back through onActivityResult or the listener callbacks, which
 * forward it to the presenter. The field isBackEnabled is shared by the state subscription and
 * handleBack, so back navigation is held while the state is POLLING_PAYMENT.
 */
package com.nordanex.thor.screens.charging.start

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.OnClick

import com.braintreepayments.api.dropin.DropInActivity
import com.braintreepayments.api.dropin.DropInResult
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.user.AccountStatus
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.coupon.list.CouponListController.CouponSelectionListener
import com.nordanex.thor.screens.payment.BraintreeHandler
import com.nordanex.thor.screens.payment.dashboard.DashboardStatus
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaResultListener
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.GlideApp
import com.nordanex.thor.util.extensions.showSnackbar
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.util.payment.EService
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.gojuno.koptional.Some

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import timber.log.Timber

/**
 * The two listener interfaces let the coupon list and the PayuRussia flow call back into this
 * controller, and every callback passes its values straight on to the presenter.
 */
class StartChargingController(bundle: Bundle) : BaseController(bundle), CouponSelectionListener, PayuRussiaResultListener {

    companion object {
        /**
         * newInstance stores the data object in the bundle under this key.
         */
        const val START_CHARGING_DATA_OBJ_KEY = "startChargingDataObjKey"
        /**
         * Request code passed with the drop-in intent, so that onActivityResult can pick out
         * Braintree results.
         */
        const val BRAINTREE_CODE = 1991
        fun newInstance(data: StartChargingDataObj) =
            StartChargingController(Bundle().apply {
                putParcelable(START_CHARGING_DATA_OBJ_KEY, data)
            })
    }

    @BindView(hr.petrol.onecharge.R.id.root)
    lateinit var root: View

    @Inject
    lateinit var braintreeHandler: BraintreeHandler

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.btn_action)
    lateinit var actionBtn: MaterialButton

    @BindView(R.id.btn_support)
    lateinit var supportBtn: MaterialButton

    @BindView(R.id.btn_continue)
    lateinit var continueButton: MaterialButton

    @BindView(R.id.group_start_charging)
    lateinit var startChargingGroup: androidx.constraintlayout.widget.Group

    @BindView(R.id.group_poi)
    lateinit var poiGroup: androidx.constraintlayout.widget.Group

    @BindView(R.id.tv_info)
    lateinit var infoText: TextView

    @BindView(R.id.tv_poi_desc)
    lateinit var poiDescText: TextView

    @BindView(R.id.tv_poi_title)
    lateinit var poiTitleText: TextView

    @BindView(R.id.iv_poi)
    lateinit var poiImage: ImageView

    @BindView(R.id.loading_indicator)
    lateinit var loadingView: ProgressBar

    @BindView(R.id.fab_poi_visit_page)
    lateinit var visitPageFab: FloatingActionButton

    @Inject
    lateinit var dataObj: StartChargingDataObj

    @Inject
    lateinit var presenter: StartChargingPresenter

    @Inject
    lateinit var viewModel: StartChargingViewModel

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    /**
     * Starts true so back works before any state arrives; the state subscription sets it false
     * only for POLLING_PAYMENT.
     */
    private var isBackEnabled = true

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        bindTranslate(toolbar, R.string.title_start_charging)
        bindTranslate(supportBtn, R.string.nav_support)
        bindTranslate(actionBtn, R.string.retry_btn)
        bindTranslate(continueButton, R.string.continue_btn)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        // Stays hidden until poiOffer emits; that handler shows it and hides the start-charging
        // group.
        poiGroup.visibility = GONE
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        toolbar.setNavigationOnClickListener { handleBack() }
        actionBtn.setOnClickListener {
            // Disabling the button before the presenter call stops repeated taps from sending more
            // than one request; the error states below enable it again.
            actionBtn.isEnabled = false
            presenter.onActionClicked()
        }
    }

    override fun onDetach(view: View) {
        toolbar.setNavigationOnClickListener(null)
    }

    /**
     * Zip waits for both translations, then shows the snackbar on the main thread; a failed lookup
     * is only logged. Tapping the action opens top-up using the currency of topupAccountStatus,
     * which must not be null at that point or the tap throws.
     */
    private fun showTopupSnackbar(accountStatus: AccountStatus) {
        disposables.add(
            Single.zip(
                localisationService.getTranslation(R.string.please_topup_funds),
                localisationService.getTranslation(R.string.deposit_btn),
                BiFunction { t1: String, t2: String -> Pair(t1, t2) })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (t1, t2) ->
                    showSnackbar(
                        view = root,
                        message = t1,
                        snackbarActionText = t2,
                        onClickAction = {
                            screenNavigator.goToTopup(DashboardStatus(accountStatus.topupAccountStatus!!.currency, accountStatus), null)
                        })
                }, { Timber.e(it) })
        )
    }

    /**
     * Every stream is moved to the main thread before subscribing, because each handler changes
     * views.
     */
    override fun subscriptions(): Array<Disposable> {
        return arrayOf(
            viewModel.loading().observeOn(AndroidSchedulers.mainThread())
                .subscribe { loadingView.visibilityFromBoolean(it) },

            viewModel.state()
                .skip(1) //skip first trigger
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    isBackEnabled = state.state != StartChargingStateEnum.POLLING_PAYMENT
                    // Hides the action button on every state change, so it shows only in the
                    // branches that make it visible again.
                    actionBtn.visibility = GONE
                    when (state.state) {
                        // Insufficient balance shows the top-up snackbar, the error text and a
                        // re-enabled retry button; accountStatus and errorRes must be set for this
                        // state.
                        StartChargingStateEnum.INSUFFICIENT_BALANCE -> {
                            showTopupSnackbar(state.accountStatus!!)
                            bindTranslate(infoText, state.errorRes!!)
                            actionBtn.isEnabled = true
                            actionBtn.visibility = VISIBLE
                        }
                        StartChargingStateEnum.ERROR_START_CHARGING, StartChargingStateEnum.VEHICLE_NOT_FOUND -> {
                            bindTranslate(infoText, state.errorRes!!)
                            actionBtn.isEnabled = true
                            actionBtn.visibility = VISIBLE
                        }
                        StartChargingStateEnum.PAYMENT_ERROR -> {
                            actionBtn.isEnabled = true
                            actionBtn.visibility = VISIBLE
                        }
                        // Opens the coupon list in PRE_CHARGING mode with this controller as
                        // listener, so the chosen coupon comes back through onCouponSelected.
                        StartChargingStateEnum.COUPONS -> {
                            screenNavigator.goToCouponsList(
                                CouponListController.Mode.PRE_CHARGING,
                                dataObj.connectorId,
                                this
                            )
                        }
                        else -> {
                        }
                    }
                },

            viewModel.paymentState()
                .skip(1)  //skip first trigger
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it is Some<*> }
                .map { (it as Some<PaymentState>).component1() }
                .subscribe { paymentState ->
                    if (paymentState.provider == PaymentProviderEnum.BRAINTREE) {
                        // Braintree is launched directly and reports back under BRAINTREE_CODE,
                        // while eService and PayuRussia are started by the presenter, which gets
                        // this controller for its callbacks. The provider is a single value, so at
                        // most one of these branches runs.
                        val braintreeRequest = braintreeHandler.getBraintreeRequest(paymentState)
                        startActivityForResult(braintreeRequest.getIntent(context), BRAINTREE_CODE)
                    }
                    if (paymentState.provider == PaymentProviderEnum.ESERVICE) {
                        presenter.startEservicePayment(this)
                    }
                    if (paymentState.provider == PaymentProviderEnum.PAYURUSSIA) {
                        presenter.startPayuRussiaPayment(this)
                    }
                },

            viewModel.poiOffer().observeOn(AndroidSchedulers.mainThread())
                .subscribe { offer ->
                    poiGroup.visibility = VISIBLE
                    // An offer takes the place of the start-charging content, and the retry button
                    // is hidden as well.
                    startChargingGroup.visibility = GONE
                    actionBtn.visibility = GONE
                    GlideApp.with(poiImage)
                        .load(offer.image)
                        .into(poiImage)
                    bindTranslate(poiTitleText, R.string.charging_poi_title)
                    poiDescText.text = offer.title
                    // The visit button is scaled up to full size and given a click handler only
                    // when the offer has a non-blank uri; otherwise it keeps its layout scale and
                    // does nothing when tapped.
                    if (offer.uri.isNotBlank()) {
                        visitPageFab.animate()
                            .scaleX(1f).scaleY(1f).setDuration(600)
                            .setInterpolator(OvershootInterpolator(1f)).start()
                        visitPageFab.setOnClickListener {
                            presenter.onVisitPageClicked(offer.title, offer.uri)
                        }
                    }
                },

            viewModel.onthreedsecure().observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The presenter gets this controller as the listener, so the 3-D Secure
                    // outcome returns through onPayuRussiaSecure3dResult.
                    presenter.handlePayuRussia3dSecure(it, this)
                }
        )
    }


    /**
     * Braintree drop-in results arrive under BRAINTREE_CODE; EVO_PAYMENT_REQUEST_CODE is routed to
     * the eService result handler. Any other request code is ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == BRAINTREE_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // On RESULT_OK the intent and its nonce are expected to be present; the !!
                    // operators throw if either is null.
                    val result: DropInResult =
                        data!!.getParcelableExtra(DropInResult.EXTRA_DROP_IN_RESULT)
                    val paymentMethodNonce = result.paymentMethodNonce!!
                    presenter.onBraintreePaymentProviderResult(paymentMethodNonce)
                }
                Activity.RESULT_CANCELED -> {
                    //required. else might crash with null ptr
                }
                else -> {
                    // Any result code other than OK or CANCELED is read as a failure, and its
                    // error extra is cast to Exception before it goes to the presenter.
                    val error = data!!.getSerializableExtra(DropInActivity.EXTRA_ERROR) as Exception
                    presenter.onPaymentException(error)
                }
            }
        }
        // Checked independently of the Braintree branch; the result code alone is passed on, with
        // no intent data.
        if (requestCode == EService.EVO_PAYMENT_REQUEST_CODE) {
            presenter.onEServiceResult(resultCode)
        }
    }

    @OnClick(R.id.btn_support)
    fun onSupportClicked() {
        // The presenter decides what support action to take.
        presenter.onSupportClicked()
    }

    @OnClick(R.id.btn_continue)
    fun onContinueClicked() {
        // Continues past the point-of-interest offer shown by the poiOffer subscription.
        presenter.onContinueFromOfferClicked()
    }

    override fun onCouponSelected(coupon: Coupon?) {
        // The coupon may be null and is forwarded unchanged.
        presenter.onCouponSelected(coupon)
    }

    override fun onPayuRussiaResult(token: String, cardMask: String, cardScheme: String) {
        presenter.handlePayuRussiaResult(token, cardMask, cardScheme)
    }

    override fun onPayuRussiaSecure3dResult(
        isAuthorized: Boolean,
        preauthorizationId: String,
        preauthorizationProviderId: String,
        resultMessage: String
    ) {
        // The preauthorization id arrives as text and is converted with toLong, which throws
        // NumberFormatException if it is not a valid number.
        presenter.handlePayuRussia3dSecureResult(isAuthorized, preauthorizationId.toLong(), preauthorizationProviderId, resultMessage)
    }

    /**
     * Returning true consumes the back press while payment polling runs, so the presenter can
     * react instead of the screen closing; in every other state the base class handles back.
     */
    override fun handleBack(): Boolean {
        if (!isBackEnabled) {
            presenter.onDenyBack()
            return true
        }
        return super.handleBack()
    }

    override fun layoutRes() = R.layout.screen_start_charging

}
