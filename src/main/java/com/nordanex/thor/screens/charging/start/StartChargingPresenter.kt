/*
 * Runs the start-charging screen as a chain of asynchronous checks. Roaming sessions start at
 * once. Other sessions look up the payment provider when the charger is payable, offer compatible
 * coupons, confirm that a vehicle is connected, and then take one of three paths: start free
 * charging, check a topup balance, or load payment prerequisites and branch by provider. Provider
 * paths end by handing a preauthorization or order id to startCharging, which may show a location
 * offer before navigating to current charging. All subscriptions go into the screen-scoped
 * disposableManager, and results reach the view through relays on viewModel and activityViewModel.
 * The paymentProvider, prereq and couponId fields carry state between these steps.
 */
package com.nordanex.thor.screens.charging.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import com.bluelinelabs.conductor.Controller
import com.braintreepayments.api.models.PaymentMethodNonce
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.formatters.PriceFormatter
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsString
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.main.SnackbarType
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.bodies.support.AddTicketMetadata
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.enums.PreauthStatusEnum
import com.nordanex.thor.model.enums.PurchaseTypeEnum
import com.nordanex.thor.model.enums.SupportCategoriesEnum
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.schemes.charging.ChargingCommandResponseScheme
import com.nordanex.thor.model.user.AccountStatus
import com.nordanex.thor.networking.HttpResultParser
import com.nordanex.thor.screens.payment.AddPaymentCardListener
import com.nordanex.thor.screens.payment.SimpleCreditCardRendererListener
import com.nordanex.thor.screens.payment.cards.PaymentCardsListRecyclerItemsRepository
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaResultListener
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import com.nordanex.thor.util.payment.Bepaid
import com.nordanex.thor.util.payment.EService
import com.nordanex.thor.util.payment.PaymentProcessorService
import com.nordanex.thor.util.settings.Settings
import com.gojuno.koptional.Some
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber
import com.google.android.material.snackbar.Snackbar

/**
 * Construction itself starts the flow in init, so creating the presenter triggers network work.
 * paymentCardsManager is injected as a Provider, so a manager is only obtained when a card-based
 * provider path calls get().
 */
@ScreenScope
class StartChargingPresenter @Inject constructor(
        internal val viewModel: StartChargingViewModel,
        internal val activityViewModel: ActivityViewModel,
        internal val dataObj: StartChargingDataObj,
        private val privateRepository: DuskyPrivateRepository,
        @ForScreen internal val disposableManager: DisposableManager,
        private val userRepository: UserRepository,
        internal val paymentRepository: PaymentRepository,
        private val screenNavigator: ScreenNavigator,
        private val settings: Settings,
        internal val instanceDataRepository: InstanceDataRepository,
        private val httpResultParser: HttpResultParser,
        internal val paymentCardsManager: Provider<PaymentCardsManager>,
        private val bepaid: Bepaid,
        private val eservice: EService,
        private val priceFormatter: PriceFormatter,
        internal val localisationService: LocalisationService,
        private val paymentsCardsListRecyclerItemsRepository: PaymentCardsListRecyclerItemsRepository)
    : AddPaymentCardListener, SimpleCreditCardRendererListener {

    /**
     * Subscription of the offer auto-close timer. It is kept apart from disposableManager so that
     * it can be cancelled on its own, and it is reset to null after manual disposal.
     */
    internal var closePoiOfferTimer: Disposable? = null
    /**
     * Set only by onCouponSelected and read by startCharging. Null means the session starts
     * without a coupon, including after a null selection.
     */
    private var couponId: Long? = null

    /**
     * Assigned only in getPaymentProvider on success, which runs only for payable, non-roaming
     * chargers. Any read before that, such as a card callback on a free charger, throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var paymentProvider: PaymentProviderEnum

    /**
     * Keeps old payment prerequisites to re-use data
     * */
    private var prereq: PaymentPrerequisites? = null

    /**
     * The chosen branch decides the whole later sequence. Roaming skips coupons, the vehicle check
     * and payment. Payable chargers wait for the provider lookup. Free chargers go straight to
     * coupons.
     */
    init {
        if (dataObj.isRoaming()) {
            beginChargingProcessRoaming()
        } else {
            // a payable charger needs the payment provider before the coupons are checked
            if (dataObj.payable) {
                // getPaymentProvider turns failures into false rather than an error. A failed
                // lookup therefore ends in the snackbar branch and stops the flow, and
                // checkCoupons is never reached.
                disposableManager +=
                        getPaymentProvider()
                                .subscribe(
                                        {
                                            // The coupon check and every later payable step read
                                            // paymentProvider, so they may only start after it has
                                            // been stored.
                                            if (it) { checkCoupons() }
                                            else {
                                                activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes(R.string.error_starting_charging,
                                                        SnackbarType.ERROR, Snackbar.LENGTH_LONG))
                                            }

                                        },
                                        { Timber.e(it) }
                                )
            } else {
                // On this path paymentProvider is never assigned. Later steps only read it when
                // dataObj.payable is true.
                checkCoupons()
            }
        }
    }

    /**
     * Reduces the provider lookup to a success flag. doOnSuccess stores the provider before map
     * replaces the value with true, and any upstream error becomes false.
     */
    private fun getPaymentProvider(): Single<Boolean> {
        // Only a successful emission reaches doOnSuccess, so paymentProvider stays unset whenever
        // this returns false.
        return paymentRepository.getPaymentProvider()
                .doOnSuccess {
                    paymentProvider = it.provider
                }
                .map { true }
                .onErrorReturn { false }
    }

    /**
     * Check if there are any coupons that can be used for this session
     */
    private fun checkCoupons() {
        // Coupons are only fetched when the instance enables them and the charger is payable. For
        // example, couponsEnabled true with payable false yields the empty-list branch and goes
        // straight to the vehicle check.
        disposableManager +=
                instanceDataRepository.getInstanceData()
                        .map { instancedata ->
                            return@map instancedata.couponsEnabled && dataObj.payable
                        }
                        .flatMap {
                            if (it) {
                                // Connector id plus the two numeric arguments as given. The call
                                // returns a Result whose data is a coupon list.
                                privateRepository.getConnectorCompatibleCoupons(dataObj.connectorId, 10, 1)
                            }
                            else {
                                // Wrapping an empty list through httpResultParser gives both
                                // branches the same Result type for flatMap, and it always leads
                                // to checkVehicleConnectivity.
                                Single.just(httpResultParser.fromData(emptyList<Coupon>()))
                            }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    // Only a successful, non-empty list stops here in the COUPONS
                                    // state. The flow then waits for onCouponSelected, which
                                    // continues without the vehicle check.
                                    if (it.isSuccess && !it.data.isNullOrEmpty()) viewModel.onState().accept(
                                            StartChargingState(
                                                    StartChargingStateEnum.COUPONS, null, null
                                            )
                                    )
                                    else checkVehicleConnectivity()
                                },
                                {
                                    // A failed coupon lookup does not block charging; it just
                                    // skips the coupon offer.
                                    checkVehicleConnectivity()
                                }
                        )
    }

    /**
     * Check that there is a vehicle connected
     */
    private fun checkVehicleConnectivity() {
        // Also the retry entry point from onActionClicked. The instance setting decides whether
        // the backend is asked at all.
        disposableManager +=
                instanceDataRepository.getInstanceData()
                        .flatMap {
                            // When this setting is off, the vehicle is treated as connected and
                            // charging starts without any backend check.
                            if (it.checkIfVehicleConnectedBeforeStartCharging) {
                                privateRepository.isVehicleConnected(dataObj.connectorId, dataObj.chargePointId)
                            }
                            else {
                                // Single.just(true) matches the Boolean type of the repository
                                // branch.
                                Single.just(true)
                            }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { connected ->
                                    if (connected) {
                                        // Only a confirmed (or unchecked) connection proceeds to
                                        // account status and payment.
                                        beginChargingProcess()
                                    }
                                    else {
                                        // The view shows the vehicle-not-found error. Its action
                                        // button calls onActionClicked, which repeats this check.
                                        viewModel.onError().accept(StartChargingStateEnum.VEHICLE_NOT_FOUND)
                                    }
                                },
                                {
                                    // A failed check only shows a snackbar and logs. No error
                                    // state is sent to the view.
                                    activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes(resId = R.string.error_detecting_vehicle,
                                            type = SnackbarType.ERROR))
                                    Timber.e(it)
                                }
                        )

    }

    /**
     * Reached from the vehicle check or from onCouponSelected. dataObj.payable is tested before
     * the topup status, so topup accounts only matter on payable chargers.
     */
    private fun beginChargingProcess() {
        disposableManager +=
                (userRepository.userAccountStatus() bindProgressVM viewModel.loadingUpdated())
                        .subscribe(
                                { accountStatus ->
                                    if (!dataObj.payable) {
                                        startCharging(null)
                                    } else if (accountStatus.topupAccountStatus != null) {
                                        // A non-null topupAccountStatus is the precondition that
                                        // lets startChargingTopup use the non-null assertion.
                                        startChargingTopup(accountStatus)
                                    } else {
                                        // payable chargers need the prerequisites of the payment provider first
                                        disposableManager +=
                                                paymentRepository.getPrerequisites(dataObj.chargePointId, dataObj.connectorId)
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(
                                                                { handlePaymentForProvider(paymentProvider, it) },
                                                                { Timber.e(it) }
                                                        )
                                    }
                                },
                                {
                                    // A failed account status lookup moves the view into the
                                    // start-charging error state with the generic message.
                                    Timber.e(it)
                                    onErrorStartCharging(null)
                                }
                        )
    }

    /**
     * Starts a roaming session with the EVSE and both roaming ids. If either id is null, nothing
     * happens: no request, state or snackbar.
     */
    private fun beginChargingProcessRoaming() {
        if (dataObj.roamingActorId != null && dataObj.roamingPlatformId != null) {
            // Unlike goToCurrentCharging, success here pushes current charging without popping
            // this screen first.
            disposableManager +=
                    (privateRepository.startChargingRoaming(
                            dataObj.evse,
                            dataObj.roamingActorId,
                            dataObj.roamingPlatformId) bindProgressVM viewModel.loadingUpdated())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    { result ->
                                        if (result.isSuccess) {
                                            // Roaming sessions skip the offer check that
                                            // startCharging performs.
                                            screenNavigator.goToCurrentCharging()
                                        } else {
                                            // A backend failure shows its message but leaves the
                                            // view state untouched. Only a thrown error reaches
                                            // onErrorStartCharging.
                                            activityViewModel.onSnackbar().accept(
                                                    SnackbarPropsString(message = result.error?.message)
                                            )
                                        }
                                    },
                                    {
                                        // Thrown errors, such as network failures, switch the view
                                        // to the error state so the retry button is offered.
                                        Timber.e(it)
                                        onErrorStartCharging(null)
                                    })
        }
    }

    /**
     * On Error when trying to communicate with backend
     */
    private fun onErrorStartCharging(message: String?) {
        // The error state is sent first; then a backend message is preferred over the generic
        // resource string. A null message falls back to that resource.
        viewModel.onError().accept(StartChargingStateEnum.ERROR_START_CHARGING)
        if (message != null) activityViewModel.onSnackbar().accept(SnackbarPropsString(message))
        else activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes(R.string.error_starting_charging))
    }

    /**
     * Starts a charging session
     *
     * @param preauthorizationId of the payment, if there is one
     */
    internal fun startCharging(preauthorizationId: Long?) {

        // Whole minutes from now until the time limit, as hours. For example, a limit 90 minutes
        // and 40 seconds away gives 90 minutes, which is 1.5f. A limit already in the past gives a
        // negative value, and no time limit leaves limit null.
        val limit: Float? = dataObj.timeLimits?.let {
            ChronoUnit.MINUTES.between(ZonedDateTime.now(), it) / 60f
        }

        // The start command and the instance data are fetched together. Both must succeed before
        // the instance flag decides between the offer and direct navigation. A thrown error is
        // only logged.
        disposableManager +=
                (Single.zip(
                        privateRepository.startCharging(
                                dataObj.evse,
                                preauthorizationId,
                                couponId,
                                dataObj.limitsEnabled,
                                dataObj.energyLimits, limit
                        ),
                        instanceDataRepository.getInstanceData(),
                        BiFunction { t1: Result<ChargingCommandResponseScheme>, t2: InstanceData -> Pair(t1, t2) }
                ) bindProgressVM viewModel.loadingUpdated())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { (result, instanceData) ->
                                    if (result.isSuccess) {
                                        // The offer check runs only after the session has started
                                        // successfully.
                                        if (instanceData.startChargingPoiOfferEnabled) {
                                            checkForPoiOffer()
                                        }
                                        else {
                                            goToCurrentCharging()
                                        }
                                    } else {
                                        // A backend rejection puts the view into the error state
                                        // with the backend's message, or the generic text when it
                                        // has none.
                                        onErrorStartCharging(result.error?.message)
                                    }
                                },
                                { Timber.e(it) }
                        )
    }

    /**
     * Fetches the instance settings and the location offer together. With no successful offer, it
     * navigates immediately. Otherwise it shows the offer and schedules automatic navigation.
     */
    private fun checkForPoiOffer() {
        disposableManager +=
                Single.zip(
                        instanceDataRepository.getInstanceData(),
                        privateRepository.getPoiOffer(dataObj.locationId),
                        BiFunction { instanceData: InstanceData, poiOffer -> Pair(instanceData, poiOffer) }
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { (instanceData, poiOffer) ->
                                    val offer = poiOffer.data
                                    // Both a successful result and non-null data are needed. A
                                    // successful result with null data counts as no offer.
                                    if (poiOffer.isSuccess && offer != null) {
                                        // The view shows the offer until the timer fires or the
                                        // user continues or opens a page.
                                        viewModel.poiOfferUpdated().accept(offer)
                                        // the offer closes by itself after a while
                                        closePoiOfferTimer = Single.timer(instanceData.startChargingPoiOfferCloseTimeSeconds.toLong(), TimeUnit.SECONDS)
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe { _ -> goToCurrentCharging() }
                                    } else {
                                        // Any missing offer goes straight to the charging screen,
                                        // so the user never stays on this screen.
                                        goToCurrentCharging()
                                    }
                                },
                                { Timber.e(it) }
                        )
    }

    /**
     * Starts the charging screen
     */
    internal fun goToCurrentCharging() {
        // Popping before pushing takes the start screen off the stack before current charging is
        // shown.
        screenNavigator.pop()
        screenNavigator.goToCurrentCharging()
    }

    /**
     * Starts charging for a topup account once the balance is found sufficient
     */
    internal fun startChargingTopup(accountStatus: AccountStatus) {
        // Requires accountStatus.topupAccountStatus to be non-null, otherwise the assertion
        // throws. A sufficient balance starts charging without a preauthorization. An insufficient
        // one switches to INSUFFICIENT_BALANCE with the account status and the insufficient-funds
        // message.
        disposableManager +=
                (checkSufficientBalance(accountStatus.topupAccountStatus!!.balance) bindProgressVM viewModel.loadingUpdated())
                        .subscribe(
                                {
                                    if (it) startCharging(null)
                                    else viewModel.onState().accept(
                                            StartChargingState(
                                                    StartChargingStateEnum.INSUFFICIENT_BALANCE,
                                                    accountStatus,
                                                    R.string.error_insufficient_funds))
                                },
                                {
                                    // The raw throwable message is shown and the view state is not
                                    // changed.
                                    activityViewModel.onSnackbar().accept(SnackbarPropsString(it.message))
                                }
                        )
    }

    /**
     * Check that the user has sufficient balance to initiate a charging session
     */
    private fun checkSufficientBalance(balance: Double): Single<Boolean> {
        // The balance must be strictly above the instance minimum. With minimum 5.0, a balance of
        // 5.0 fails and 5.01 passes. A missing minimum counts as 0.0, so a zero balance still
        // fails.
        return instanceDataRepository.getInstanceData()
                .map { (it.minAccountAmountToStartCharging ?: 0.0) < balance }
    }

    /**
     * Button clicked from main screen State - On error or contactSupport to retry (View state - Error)
     */
    fun onActionClicked() {
        // Non-roaming retries re-enter at the vehicle check and skip the provider lookup and
        // coupon offer. An earlier couponId stays in effect.
        if (dataObj.isRoaming()) beginChargingProcessRoaming()
        else checkVehicleConnectivity()
    }

    /**
     * Start a support ticket assigned to the charging issues
     */
    fun onSupportClicked() {
        // The ticket goes to the charging-problems category, with location and connector taken
        // from the current dataObj.
        screenNavigator.goToAddSupportTicket(
                NavigateToAddTicketBody(
                        "",
                        SupportCategoriesEnum.PROBLEMS_DURING_CHARGING,
                        AddTicketMetadata(
                                locationId = dataObj.locationId,
                                connectorId = dataObj.connectorId
                        )
                )
        )
    }

    /**
     * Error with a payment
     *
     * @param error (Exception) that was thrown
     */
    fun onPaymentException(error: Exception) {
        // The exception message may be null and is passed to the snackbar unchanged.
        activityViewModel.onSnackbar().accept(SnackbarPropsString(error.message))
    }

    /**
     * Process result once Braintree payment process finished
     *
     * @param paymentMethodNonce which was selected by the user
     */
    fun onBraintreePaymentProviderResult(paymentMethodNonce: PaymentMethodNonce) {

        // Waits for the first value of the view's payment state, which only gates the call.
        // firstOrError fails if that stream completes without a value. The nonce and its
        // description are then sent to preauthorize with the Braintree provider.
        disposableManager +=
                (viewModel.paymentState()
                        .firstOrError()
                        .flatMap {
                            // The BRAINTREE provider is given explicitly and does not come from
                            // the paymentProvider field.
                            paymentRepository.preauthorizeWithNonce(dataObj.connectorId,
                                    dataObj.chargePointId,
                                    paymentMethodNonce.nonce,
                                    paymentMethodNonce.description,
                                    PaymentProviderEnum.BRAINTREE,
                                    currency = "")
                        })
                        .subscribe(
                                { result ->
                                    if (result.isSuccess) {
                                        // A successful result whose data is null starts charging
                                        // with a null preauthorization id.
                                        startCharging(result.data?.preauthorizationId)
                                    } else {
                                        // A failed preauthorization only shows the message. The
                                        // view stays on the payment state so another attempt is
                                        // possible.
                                        activityViewModel.onSnackbar().accept(SnackbarPropsString(
                                                message = result.error?.message
                                        ))
                                    }
                                },
                                { Timber.e(it) }
                        )
    }

    /**
     * Starts charging with the selected coupon, or without one when none was selected
     *
     * @param coupon
     */
    fun onCouponSelected(coupon: Coupon?) {
        // A null coupon clears any earlier choice. The flow then continues at beginChargingProcess
        // and skips the vehicle check that would otherwise come first.
        couponId = coupon?.id
        beginChargingProcess()
    }

    fun onContinueFromOfferClicked() {
        // Disposing the whole manager stops any running request, and the offer timer is disposed
        // too, so the timer cannot navigate a second time after this manual navigation.
        disposableManager.dispose()
        closePoiOfferTimer?.dispose()
        closePoiOfferTimer = null
        goToCurrentCharging()
    }

    /**
     * Opens the offer page only for a URL that URLUtil accepts. An invalid URL does nothing, and
     * the auto-close timer keeps running.
     */
    fun onVisitPageClicked(title: String, uri: String) {
        if (URLUtil.isValidUrl(uri)) {
            // Navigating away cancels the auto-close, so the offer is still shown when the user
            // comes back and continues manually.
            screenNavigator.goToWebView(WebViewInitObject(title, Uri.parse(uri)))
            closePoiOfferTimer?.dispose()
            closePoiOfferTimer = null
        }
    }

    /**
     * Stores the prerequisites and tells the view which payment UI to show. CARDCOM, BEPAID and
     * PETROL_PAY show the saved-card list and load cards. BRAINTREE, ESERVICE and PAYURUSSIA only
     * receive the payment state. Every other provider is only logged.
     */
    internal fun handlePaymentForProvider(
            paymentProvider: PaymentProviderEnum,
            paymentPrerequisites: PaymentPrerequisites
    ) {
        /**
         * We load credit cards for CardCom and bePaid.
         */
        val loadCards = {
            paymentCardsManager.get().getCardsAndSetDataSource()
        }
        /**
         * Providers with saved cards show the card list
         */
        val showPaymentCards = {
            viewModel.paymentStateUpdated().accept(
                    Some(PaymentState.fromPaymentPrerequisites(paymentPrerequisites,
                            paymentProvider))
            )
            loadCards()
        }
        /**
         * The other providers only get the payment state
         */
        val updatePaymentState = {
            viewModel.paymentStateUpdated().accept(
                    Some(PaymentState.fromPaymentPrerequisites(paymentPrerequisites,
                            this.paymentProvider))
            )
        }

        // Stored before branching so that startPayuRussiaPayment, startEservicePayment and the
        // bePaid add-card path can use them later. They stay null until this runs.
        prereq = paymentPrerequisites

        // The parameter, not the field, selects the branch, although updatePaymentState builds its
        // state from the field.
        when (paymentProvider) {
            PaymentProviderEnum.CARDCOM -> showPaymentCards()
            PaymentProviderEnum.BRAINTREE -> updatePaymentState()
            PaymentProviderEnum.BEPAID -> showPaymentCards()
            PaymentProviderEnum.ESERVICE -> updatePaymentState()
            PaymentProviderEnum.PETROL_PAY -> showPaymentCards()
            PaymentProviderEnum.PAYURUSSIA -> updatePaymentState()
            else -> Timber.e("We are not handling this payment provider")
        }
    }

    /**
     * Pops the PayU screen, then preauthorizes pay-as-you-go with the returned token, card mask
     * and scheme. The purchase status picks the next step: SUCCESS confirms, CREATED_INFO hands
     * the secure-mode URL to the view, and any other status shows the provider's result message.
     */
    fun handlePayuRussiaResult(token: String, cardMask: String, cardScheme: String) {
        screenNavigator.pop()

        // The PayU token is the nonce of a pay-as-you-go preauthorization for this connector.
        disposableManager +=
                (paymentRepository.preauthorizeWithNonce(
                        nonce = token,
                        chargePointId = dataObj.chargePointId,
                        connectorId = dataObj.connectorId,
                        desc = "Start charging payment",
                        provider = PaymentProviderEnum.PAYURUSSIA,
                        purchaseType = PurchaseTypeEnum.PAY_AS_YOU_GO,
                        currency = priceFormatter.currency,
                        cardNumber = cardMask,
                        cardProvider = cardScheme
                )
                        .observeOn(AndroidSchedulers.mainThread()) bindProgressVM (viewModel.loadingUpdated()))
                        .subscribe(
                                {
                                    // A successful result is assumed to carry data; the repeated
                                    // non-null assertions throw if it does not.
                                    if (it.isSuccess) {
                                        // Statuses are compared by the enum's id, because
                                        // purchaseStatus.status holds that raw id.
                                        if (it.data!!.purchaseStatus.status == PreauthStatusEnum.SUCCESS.id) {
                                            confirmPreauth(it.data!!.preauthorizationId, it.data!!
                                                    .providerPreauthorizationId)
                                        } else if (it.data!!.purchaseStatus.status == PreauthStatusEnum.CREATED_INFO
                                                        .id) {

                                            // The view receives the secure-mode URL, which may be
                                            // null.
                                            viewModel.onthreedsecureUpdate().accept(it.data!!.secureModeUrl)
                                        } else {
                                            activityViewModel.onSnackbar().accept(SnackbarPropsString(
                                                    it.data!!.resultMessage, SnackbarType.ERROR, Snackbar.LENGTH_LONG
                                            ))
                                        }
                                    } else {
                                        // Backend failures show the fixed error resource instead
                                        // of the backend message.
                                        activityViewModel.onSnackbarRes().accept(
                                                SnackbarPropsStringRes.createError(R.string.error_topping_up)
                                        )
                                    }
                                },
                                { Timber.e(it) }
                        )
    }

    /**
     * Opens the PayU screen without prerequisites, only with the 3-D Secure URL and the listener.
     * startPayuRussiaPayment does the reverse.
     */
    fun handlePayuRussia3dSecure(it: String?, payuRussiaListener: PayuRussiaResultListener) {
        screenNavigator.goToPayuRussia(null, payuRussiaListener, it)
    }

    /**
     * Pops the 3-D Secure screen and reports the outcome to the backend. The authorized flag is
     * only forwarded in that report, and every successful update goes on to confirmation and
     * charging.
     */
    fun handlePayuRussia3dSecureResult(authorized: Boolean, preauthorizationId: Long, preauthorizationProviderId: String, resultMessage: String) {
        screenNavigator.pop()

        disposableManager +=
                paymentRepository.updatePreauthorization(
                        isAuth = authorized,
                        paymentProvider = PaymentProviderEnum.PAYURUSSIA,
                        preauthId = preauthorizationId,
                        preauthProviderId = preauthorizationProviderId,
                        resultMessage = resultMessage
                )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    confirmPreauth(preauthorizationId, preauthorizationProviderId)
                                },
                                {
                                    // On failure, the snackbar shows the result message received
                                    // from the 3-D Secure step instead of the thrown error.
                                    activityViewModel.onSnackbar().accept(
                                            SnackbarPropsString(
                                                    resultMessage,
                                                    SnackbarType.ERROR,
                                                    Snackbar.LENGTH_LONG
                                            ))
                                })
    }

    /**
     * Does nothing until handlePaymentForProvider has stored prerequisites.
     */
    fun startPayuRussiaPayment(controller: PayuRussiaResultListener) {
        prereq?.let {
            screenNavigator.goToPayuRussia(
                    it,
                    controller,
                    null
            )
        }
    }

    /**
     * Confirms the preauthorization, then starts charging with the local preauthorization id, not
     * the provider id. A null provider id is replaced before sending.
     */
    private fun confirmPreauth(preauthId: Long, providerPreauthId: String?) {
        disposableManager +=
                (paymentRepository.confirmPreauthorization(preauthId, providerPreauthId ?: "") )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    startCharging(preauthId)
                                },
                                {
                                    // A failed confirmation is logged and shows the fixed error
                                    // resource. Charging does not start.
                                    response -> Timber.e(response)
                                    activityViewModel.onSnackbarRes().accept(
                                            SnackbarPropsStringRes.createError(R.string.error_topping_up)
                                    )
                                })
    }

    /**
     * Starts the EService payment with the kept payment prerequisites
     *
     * @param controller
     */
    fun startEservicePayment(controller: Controller) {
        // Does nothing without stored prerequisites. The amount and production flag come from
        // them, and listening starts right after the payment is launched.
        prereq?.let {
            eservice.startPayment(
                    it.amount,
                    it.isProduction,
                    PurchaseTypeEnum.PAY_AS_YOU_GO,
                    dataObj.connectorId,
                    dataObj.chargePointId,
                    null,
                    controller
            )
            listenForAndHandlePaymentResult(eservice)
        }
    }

    /**
     * Process the state returned by the eservice activity
     * @param result
     */
    fun onEServiceResult(result: Int) {
        // Forwards the activity result code to eservice. The outcome then arrives through the
        // paymentSuccess stream watched in listenForAndHandlePaymentResult.
        eservice.handleResult(result)
    }

    /**
     * Informs the user that going back is not possible while charging is being started
     */
    fun onDenyBack() {
        // Only a snackbar is shown. Whether back is actually blocked depends on the caller.
        activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes(
                resId = R.string.message_cannot_go_back_starting_charging,
                length = Snackbar.LENGTH_LONG
        ))
    }

    /**
     * Process the credit card that was selected by the user
     *
     * @param creditCard (PaymentCard) selected by the user
     */
    override fun onCreditCardSelected(creditCard: PaymentCard) {
        // preauthorize the payment with the selected card, then start charging
        val preauthorizeWithCard = {
            disposableManager +=
                    viewModel.paymentState().firstOrError()
                            .flatMap {
                                // Sent with the card id as Int, the current paymentProvider and
                                // the formatter currency. toInt keeps only the low 32 bits of the
                                // Long id.
                                paymentRepository.preauthorizeWithNonce(
                                        dataObj.connectorId,
                                        dataObj.chargePointId,
                                        "",
                                        "Starting a charging session",
                                        paymentProvider,
                                        creditCard.id.toInt(),
                                        PurchaseTypeEnum.PAY_AS_YOU_GO,
                                        priceFormatter.currency)
                            }
                            .subscribe(
                                    { result ->
                                        if (result.isSuccess) {
                                            // As in the Braintree path, a result without data
                                            // starts charging with a null preauthorization id.
                                            startCharging(result.data?.preauthorizationId)
                                        } else {
                                            activityViewModel.onSnackbar().accept(SnackbarPropsString(
                                                    message = result.error?.message
                                            ))
                                        }
                                    },
                                    { Timber.e(it) }
                            )
        }

        // Only the providers that show a card list preauthorize with a card. Any other provider is
        // only logged, and a free charger throws here because paymentProvider is unset.
        when(paymentProvider) {
            PaymentProviderEnum.CARDCOM -> preauthorizeWithCard()
            PaymentProviderEnum.BEPAID -> preauthorizeWithCard()
            PaymentProviderEnum.PETROL_PAY -> preauthorizeWithCard()
            else -> Timber.e("The payment provider is not supported.")
        }
    }

    /**
     * Will check the payment processor service activity for payment success
     */
    private fun listenForAndHandlePaymentResult(paymentProcessorService: PaymentProcessorService) {
        // POLLING_PAYMENT is sent before subscribing. skip(1) ignores the first emission and
        // take(1) handles only the second, after which the subscription completes.
        viewModel.stateUpdated().accept(StartChargingStateEnum.POLLING_PAYMENT)
        disposableManager +=
                paymentProcessorService.paymentSuccess()
                        .skip(1)
                        .take(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // A missing or non-numeric orderId turns into a null preauthorization
                            // id, and charging is still started.
                            if (it.wasSuccessful) startCharging(it.orderId?.toLongOrNull())
                            else {
                                activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes(
                                        R.string.error_payment_process_failed,
                                        SnackbarType.ERROR,
                                        Snackbar.LENGTH_LONG
                                ))
                                // After a failure the view moves to PAYMENT_ERROR, and this
                                // listener is finished.
                                viewModel.stateUpdated().accept(StartChargingStateEnum.PAYMENT_ERROR)
                            }
                        })
    }

    /**
     * Handles the add payment card button being clicked in the payment card list screen.
     */
    override fun onAddPaymentCardClicked(context: Context, activity: Activity) {
        // CARDCOM opens a card-creation page from the backend. BEPAID starts a new-card payment
        // with the stored prerequisites and waits for its result. Any other provider is only
        // logged.
        when(paymentProvider) {
            PaymentProviderEnum.CARDCOM -> disposableManager +=
                    (paymentRepository.getPaymentCardCreationData() bindProgressVM viewModel.loadingUpdated())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe (
                                    {
                                        // open the card creation page
                                        val uri = Uri.parse(it.redirectUri)
                                        // An ACTION_VIEW intent for the redirect URI lets any
                                        // installed app that can open it handle card creation.
                                        val intent = Intent(Intent.ACTION_VIEW, uri)
                                        // If no activity can handle the intent, nothing is opened
                                        // and the method id is not tracked.
                                        if (intent.resolveActivity(context.packageManager) != null) {
                                            context.startActivity(intent)
                                            // Tracking happens only after the page was launched,
                                            // using the method id from the card-creation data.
                                            paymentCardsManager.get().trackAddingACard(it.methodId)
                                        }
                                    },
                                    { Timber.e(it) }
                            )

            // Does nothing unless prerequisites are stored. The view is set to PAYMENT_SELECTED
            // first, and listenForAndHandlePaymentResult then replaces that state with
            // POLLING_PAYMENT.
            PaymentProviderEnum.BEPAID ->  {
                prereq?.let {
                    viewModel.stateUpdated().accept(StartChargingStateEnum.PAYMENT_SELECTED)

                    // The EVSE id is passed as text, together with the stored amount and
                    // production flag.
                    bepaid.startNewCardPayment(
                            it.amount,
                            dataObj.chargePointId,
                            it.isProduction,
                            PurchaseTypeEnum.PAY_AS_YOU_GO,
                            context,
                            activity,
                            dataObj.evseId.toString(),
                            null
                    )
                    listenForAndHandlePaymentResult(bepaid)
                }
            }

            else -> Timber.e("AddPaymentCard functionality is not supported for this payment processor.")
        }
    }

    /**
     * Makes a call to remove the credit card associated with the passed-in id.
     *
     * @param id of the credit card to be removed.
     */
    override fun onCreditCardDeleted(id: Long) {
        // The card is removed from the local list only after the backend deletion succeeds. A
        // failure is logged and the list stays unchanged.
        disposableManager +=
                paymentRepository.deletePaymentCard(id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe (
                                {
                                    paymentCardsManager.get().removeCard(id)
                                },
                                { Timber.e(it) }
                        )
    }

}
