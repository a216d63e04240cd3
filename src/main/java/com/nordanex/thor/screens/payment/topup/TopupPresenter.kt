/*
 * Runs a top-up flow: it loads the user's payment provider and the offered top-up amounts, then
 * sends a chosen amount into the flow for that provider. Saved cards (BEPAID, CARDCOM), EService,
 * Braintree and PayU Russia each have their own path. Later callbacks read the fields amount,
 * paymentProvider and prereq, which earlier steps fill in, so onAmountSelected must have succeeded
 * before card picks, card adding or payment results make sense. Outcomes go out through viewModel
 * relays and activityViewModel snackbars, and a successful payment pops the navigator.
 */
package com.nordanex.thor.screens.payment.topup

import android.app.Activity
import android.content.Context
import com.braintreepayments.api.models.PaymentMethodNonce
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.PriceFormatter
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsString
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.main.SnackbarType
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.enums.PreauthStatusEnum
import com.nordanex.thor.model.enums.PurchaseTypeEnum
import com.nordanex.thor.model.payment.PaymentProvider
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.screens.charging.start.PaymentState
import com.nordanex.thor.screens.payment.AddPaymentCardListener
import com.nordanex.thor.screens.payment.SimpleCreditCardRendererListener
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager
import com.nordanex.thor.screens.payment.dashboard.DashboardStatus
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaResultListener
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import com.nordanex.thor.util.payment.Bepaid
import com.nordanex.thor.util.payment.EService
import com.gojuno.koptional.Some
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber
import com.google.android.material.snackbar.Snackbar

/**
 * Screen-scoped presenter that also receives the saved-card bottom sheet's callbacks, so card
 * picks, card deletions and add-card taps come back here.
 */
@ScreenScope
class TopupPresenter @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    internal val paymentRepository: PaymentRepository,
    internal val viewModel: TopupViewModel,
    internal val activityViewModel: ActivityViewModel,
    internal val screenNavigator: ScreenNavigator,
    private val dashboardStatus: DashboardStatus,
    private val instanceDataRepository: InstanceDataRepository,
    private val paymentCardsManager: Provider<PaymentCardsManager>,
    private val bepaid: Bepaid,
    private val eservice: EService,
    private val localisationService: LocalisationService,
    private val moshi: Moshi,
    private val priceFormatter: PriceFormatter,
    private val context: Context,
    private val paymentProviderHelper: PaymentProviderHelper
) : SimpleCreditCardRendererListener, AddPaymentCardListener{

    /**
     * Set only when a prerequisites fetch in onAmountSelected succeeds; until then card purchases,
     * card adding and PayU calls use 0.0.
     */
    private var amount: Double = 0.0
    /**
     * Stays null until getPaymentProvider succeeds; while it is null, handlePaymentForProvider
     * falls into its else branch and only logs.
     */
    private var paymentProvider: PaymentProvider? = null
    /**
     * Filled in by handlePaymentForProvider and read by onAddPaymentCardClicked, which treats a
     * null value as isProduction = true.
     */
    private var prereq: PaymentPrerequisites? = null

    init {
        // The provider lookup runs independently of the amount loading below;
        // initPaymentProviderId turns failures into false, so the error snackbar comes from the
        // success branch.
        disposableManager.add(
            initPaymentProviderId()
                .subscribe({
                    if (it){
                        viewModel.paymentProviderInitUpdated().accept(true)
                    }else{
                        activityViewModel.onSnackbarRes().accept(
                            SnackbarPropsStringRes(
                                R.string.error_getting_payment_processor
                            )
                        )
                    }
                }, {
                    Timber.e(it)
                })
        )
        val accountStatus = dashboardStatus.accountStatus
        val quantityLimits = accountStatus?.quantityLimits
        // Instance data is fetched only when accountStatus and quantityLimits are both non-null
        // and the list is empty; a null status, null limits or a non-empty list passes
        // dashboardStatus on unchanged.
        if(null != accountStatus && null != quantityLimits && quantityLimits.isEmpty()) {
            // No top-up amounts known yet: load them from the instance data, with a fallback list
            disposableManager.add(instanceDataRepository.getInstanceData()
                .map {
                    // A null or empty list from the server falls back to the four default amounts,
                    // e.g. [] becomes ["10", "20", "50", "100"].
                    val amounts = if(!it.prepaymentTopupAmmounts.isNullOrEmpty()){
                        it.prepaymentTopupAmmounts
                    }else{
                        listOf("10", "20", "50", "100")
                    }
                    // first carries the amount list and second the flag for custom values; the
                    // subscriber unpacks them in that order.
                    return@map Pair(amounts, it.topupCustomValueEnabled)
                }
                .subscribe({
                    // Only quantityLimits and areCustomValuesEnabled are replaced; every other
                    // field of dashboardStatus and accountStatus is kept by copy.
                    viewModel.dashboardStatusUpdated()
                        .accept(
                            dashboardStatus.copy(
                                accountStatus = accountStatus.copy(
                                    quantityLimits = it.first,
                                    areCustomValuesEnabled = it.second
                                )
                            )
                        )
                }, {
                    activityViewModel.onSnackbarRes().accept(
                        SnackbarPropsStringRes(
                            R.string.error_preparing_topup,
                            SnackbarType.ERROR
                        )
                    )
                }))
        }else{
            viewModel.dashboardStatusUpdated().accept(dashboardStatus)
        }
    }

    /**
     * Gives a Boolean single: on success it stores the provider as a side effect and emits true,
     * and any error becomes false.
     */
    private fun initPaymentProviderId() = paymentRepository.getPaymentProvider()
        .doOnSuccess {
            paymentProvider = it
        }.map { true }
        .onErrorReturn { false }

    /**
     * Prerequisites are fetched with null arguments while bindProgressVM drives the loading flag;
     * on failure the stored amount keeps its old value and the throwable's message is shown.
     */
    fun onAmountSelected(amount: Int, controller: TopupController) {
        disposableManager.add(
            paymentRepository.getPrerequisites(null, null)
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    this.amount = amount.toDouble()
                    // The Int amount is stored and passed on as a Double, e.g. 20 becomes 20.0.
                    handlePaymentForProvider(amount.toDouble(), it, controller)
                }, { activityViewModel.onSnackbar().accept(SnackbarPropsString(it.message)) })
        )
    }

    fun handlePaymentForProvider(
        amount: Double,
        preReq: PaymentPrerequisites,
        controller: TopupController
    ) {
        // Kept so onAddPaymentCardClicked can later read isProduction.
        prereq = preReq
        // Used by BEPAID and CARDCOM: it loads the saved cards into the sheet's data source and
        // opens the sheet. The actual charge happens later in onCreditCardSelected.
        val loadCards = {
            paymentCardsManager.get().getCardsAndSetDataSource()
            viewModel.paymentCardsBottomSheetStatusUpdated().accept(true)
        }
        when (paymentProvider?.provider) {
            PaymentProviderEnum.BEPAID -> {
                loadCards()
            }
            PaymentProviderEnum.CARDCOM -> {
                loadCards()
            }
            PaymentProviderEnum.ESERVICE -> {
                // Loading is switched on here and switched off only when listenForResult emits.
                viewModel.loadingUpdated().accept(true)
                eservice.startPayment(
                    amount,
                    preReq.isProduction,
                    PurchaseTypeEnum.PRELOAD_ON_USER_VIRTUAL_ACCOUNT,
                    null,
                    null,
                    null,
                    controller
                )
                // Any emitted result clears loading; topupCompleteUpdate receives the amount only
                // when wasSuccessful is true.
                disposableManager.add(paymentProviderHelper.listenForResult(eservice, R.string.error_topping_up)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        viewModel.loadingUpdated().accept(false)
                        if (it.wasSuccessful) viewModel.topupCompleteUpdate().accept(amount)
                    })
            }
            PaymentProviderEnum.BRAINTREE -> {
                // No charge happens yet: the amount is copied into the prerequisites and published
                // as payment state. onPaymentProviderResult later reads that amount back when the
                // nonce arrives.
                viewModel.paymentStateUpdated().accept(
                    PaymentState.fromPaymentPrerequisites(
                        preReq.copy(amount = amount),
                        PaymentProviderEnum.BRAINTREE
                    )
                )
            }
            PaymentProviderEnum.PAYURUSSIA -> {
                // Opens the PayU Russia screen with the controller as listener; token results come
                // back through handlePayuRussiaResult.
                screenNavigator.goToPayuRussia(
                    preReq.copy(amount = amount),
                    controller,
                    null
                )
            }
            else -> {
                Timber.e("Payment provider not supported")
            }
        }
    }

    /**
     * The amount comes from the first payment-state value, not from the field, so the Braintree
     * state must have been published first; firstOrError fails if the stream completes empty.
     * doOnEvent clears loading on both success and error.
     */
    fun onPaymentProviderResult(nonce: PaymentMethodNonce) {
        disposableManager.add(
            viewModel.paymentState().firstOrError()
                .flatMap { prepaymentState ->
                    paymentRepository.purchaseWithNonce(
                        amount = prepaymentState.amount,
                        provider = PaymentProviderEnum.BRAINTREE,
                        nonce = nonce.nonce,
                        desc = nonce.description,
                        isTopup = true,
                        payInMethodId = null
                    )
                }
                .doOnEvent { _, _ ->
                    viewModel.loadingUpdated().accept(false)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // On a successful result the user gets a success snackbar and the screen is
                    // popped; a failed result logs its throwable and shows the top-up error.
                    if(it.isSuccess){
                        activityViewModel.onSnackbarRes()
                            .accept(SnackbarPropsStringRes(R.string.success_topping_up))
                        screenNavigator.pop()
                    }else{
                        Timber.e(it.error!!.throwable)
                        activityViewModel.onSnackbarRes()
                            .accept(SnackbarPropsStringRes.createError(R.string.error_topping_up))
                    }
                },{
                    Timber.e(it)
                    activityViewModel.onSnackbarRes()
                        .accept(SnackbarPropsStringRes.createError(R.string.error_topping_up))
                })
        )
    }

    /**
     * The 3D Secure step reuses the PayU Russia screen, passing no prerequisites and the
     * secure-mode URL instead.
     */
    fun handlePayuRussia3dSecure(
        secureModeUrl: String?,
        payuRussiaListener: PayuRussiaResultListener
    ) {
        screenNavigator.goToPayuRussia(null, payuRussiaListener, secureModeUrl)
    }

    fun onPaymentException(error: Exception) {
        Timber.e(error)
        activityViewModel.onSnackbar().accept(SnackbarPropsString(error.message))
    }

    /**
     * Undoes the two UI states that handlePaymentForProvider may have switched on: the loading
     * flag and the card sheet.
     */
    fun onPaymentCanceled() {
        viewModel.loadingUpdated().accept(false)
        viewModel.paymentCardsBottomSheetStatusUpdated().accept(false)
    }

    /**
     * Passes the raw result code straight to eservice.
     */
    fun onEServiceResult(result: Int) {
        eservice.handleResult(result)
    }

    /**
     * Charges the selected saved card for the stored amount, with the card id as payInMethodId and
     * an empty nonce.
     */
    override fun onCreditCardSelected(creditCard: PaymentCard) {

        fun purchase(provider: PaymentProviderEnum){
            // The sheet is closed before the request is made; bindProgressVM then shows loading
            // for the duration of the purchase.
            viewModel.paymentCardsBottomSheetStatusUpdated().accept(false)
            paymentRepository.purchaseWithNonce(
                amount = amount,
                provider = provider,
                nonce = "",
                desc = "Prepayment card. Top up funds",
                isTopup = true,
                payInMethodId = creditCard.id)
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if(it.isSuccess){
                        activityViewModel.onSnackbarRes()
                            .accept(SnackbarPropsStringRes(R.string.success_topping_up))
                        screenNavigator.pop()
                    }else{
                        Timber.e(it.error!!.throwable)
                        activityViewModel.onSnackbarRes()
                            .accept(SnackbarPropsStringRes.createError(R.string.error_topping_up))
                    }
                },{
                    Timber.e(it)
                    activityViewModel.onSnackbarRes()
                        .accept(SnackbarPropsStringRes.createError(R.string.error_topping_up))
                })
        }

        when(paymentProvider?.provider){
            PaymentProviderEnum.CARDCOM -> {
                purchase(PaymentProviderEnum.CARDCOM)
            }
            PaymentProviderEnum.BEPAID -> {
                purchase(PaymentProviderEnum.BEPAID)
            }
            // EService does not charge through saved cards; its payment starts from
            // eservice.startPayment instead.
            PaymentProviderEnum.ESERVICE -> {
                // Nothing to do for EService
            }
            else -> {
                Timber.e("The payment provider is not supported.")
            }
        }
    }

    /**
     * The card is removed from the manager's list only after the server delete succeeds; on
     * failure it is only logged and the list is unchanged.
     */
    override fun onCreditCardDeleted(id: Long) {
        disposableManager.add(
            paymentRepository.deletePaymentCard(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    paymentCardsManager.get().removeCard(id)
                },{
                    Timber.e(it)
                })
        )
    }

    override fun onAddPaymentCardClicked(context: Context, activity: Activity) {
        // The helper gets the stored amount and a production flag that defaults to true when no
        // prerequisites were loaded yet.
        val result = paymentProviderHelper.onAddPaymentCardClicked(
            context,
            activity,
            amount,
            null,
            prereq?.isProduction ?: true,
            PurchaseTypeEnum.PRELOAD_ON_USER_VIRTUAL_ACCOUNT,
            null,
            null
        )
        if (result is Some) {
            // Some holds a stream of results; take(1) handles only its first emission, which
            // clears loading and completes the top-up when wasSuccessful is true.
            result.value
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{
                    viewModel.loadingUpdated().accept(false)
                    if(it.wasSuccessful){
                        viewModel.topupCompleteUpdate()
                            .accept(amount)
                    }
                }
        }
    }

    /**
     * The PayU Russia screen is popped first, then the token is charged for the stored amount in
     * the formatter's currency.
     */
    fun handlePayuRussiaResult(token: String, cardMask: String, cardScheme: String) {
        screenNavigator.pop()
        disposableManager.add(
            paymentRepository.purchaseWithNoncePayuRussia(amount = amount,
                nonce = token,
                desc = "Top up funds",
                isTopup = true,
                payInMethodId = null,
                maskedCardNumber = cardMask,
                providerCardId = cardScheme,
                currency = priceFormatter.currency)
                .observeOn(AndroidSchedulers.mainThread())
                .bindProgressVM(viewModel.loadingUpdated())
                .subscribe({
                    if (it.isSuccess) {
                        val status = it.data!!.purchaseStatus
                        // Branches on the returned preauthorization status. SUCCESS is confirmed
                        // right away with both ids. CREATED_INFO sends the secure-mode URL to the
                        // view for the 3D Secure step. Any other status shows the server's
                        // resultMessage as a long error snackbar.
                        if (status.status == PreauthStatusEnum.SUCCESS.id) {
                            confirmPreauth(
                                it.data.preauthorizationId,
                                it.data.providerPreauthorizationId
                            )
                        } else if (status.status == PreauthStatusEnum.CREATED_INFO.id) {
                            // The view is expected to open this URL through
                            // handlePayuRussia3dSecure; its outcome arrives in
                            // handlePayuRussia3dSecureResult.
                            viewModel.onthreedsecureUpdate().accept(it.data.secureModeUrl)
                        } else {
                            activityViewModel.onSnackbar()
                                .accept(SnackbarPropsString(it.data.resultMessage, SnackbarType.ERROR, Snackbar.LENGTH_LONG))
                        }
                    } else {
                        // A non-success response shows the generic top-up error, while a stream
                        // error is only logged.
                        activityViewModel.onSnackbarRes()
                            .accept(SnackbarPropsStringRes.createError(R.string.error_topping_up))
                    }
                }, {
                    Timber.e(it)
                })
        )
    }

    /**
     * Pops the 3D Secure screen and reports its outcome to the server. Once that update call
     * succeeds, the preauthorization is confirmed; if the update fails, the resultMessage passed
     * in is shown as a long error.
     */
    fun handlePayuRussia3dSecureResult(authorized: Boolean, preauthorizationId: Long, preauthorizationProviderId: String, resultMessage: String) {
        screenNavigator.pop()
        disposableManager.add(
            paymentRepository.updatePreauthorization(isAuth = authorized, paymentProvider = PaymentProviderEnum.PAYURUSSIA, preauthId = preauthorizationId, preauthProviderId = preauthorizationProviderId, resultMessage = resultMessage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    confirmPreauth(preauthId = preauthorizationId, providerPreauthId = preauthorizationProviderId)
                }, {
                    activityViewModel.onSnackbar()
                        .accept(SnackbarPropsString(resultMessage, SnackbarType.ERROR, Snackbar.LENGTH_LONG))
                })
        )
    }

    /**
     * A null provider id is sent as an empty string. On success the navigator is popped again; on
     * error the failure is logged and the top-up error is shown.
     */
    private fun confirmPreauth(preauthId: Long, providerPreauthId: String?) {
        disposableManager.add(
            paymentRepository.confirmPreauthorization(preauthId = preauthId, providerPreauthId = providerPreauthId ?: "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    screenNavigator.pop()
                }, {
                    Timber.e(it)
                    activityViewModel.onSnackbarRes()
                        .accept(SnackbarPropsStringRes.createError(R.string.error_topping_up))
                })
        )
    }
}
