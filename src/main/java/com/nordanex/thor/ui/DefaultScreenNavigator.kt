/*
 * Moves the app between screens by pushing Conductor controllers onto one activity-scoped Router,
 * with fade transitions for both push and pop. onCreate takes the router from the activity and
 * installs the initial screen, and onDestroy drops it, so navigation through `router?.let` does
 * nothing outside that window. Many destinations first read InstanceData to choose between a
 * native controller and a web view of an external link carrying the current access token. Others
 * run behind an authentication check that shows login with a resolver instead. The shared popUntil
 * field lets pop() unwind several screens in one back press.
 */
package com.nordanex.thor.ui

import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ActivityScope
import com.nordanex.thor.lifecycle.ActivityLifecycleTask
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.Poi
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.rfid.RFID
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.screens.about.AboutController
import com.nordanex.thor.screens.booking.create.CreateBookingController
import com.nordanex.thor.screens.booking.create.CreateBookingData
import com.nordanex.thor.screens.booking.create.CreateBookingNavigationResolver
import com.nordanex.thor.screens.booking.details.BookingDetailsController
import com.nordanex.thor.screens.booking.list.BookingsListController
import com.nordanex.thor.screens.charging.current.CurrentChargingController
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.screens.charging.start.StartChargingController
import com.nordanex.thor.screens.charging.stop.StopChargingController
import com.nordanex.thor.screens.connection.NoConnectionController
import com.nordanex.thor.screens.contact.ContactController
import com.nordanex.thor.screens.coupon.details.CouponDetailsController
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.filters.FiltersController
import com.nordanex.thor.screens.home.HomeController
import com.nordanex.thor.screens.image.ImageViewerController
import com.nordanex.thor.screens.language.LanguageController
import com.nordanex.thor.screens.location.LocationController
import com.nordanex.thor.screens.login.AddSupportTicketNavigationResolver
import com.nordanex.thor.screens.login.LimitsNavigationResolver
import com.nordanex.thor.screens.login.LoginController
import com.nordanex.thor.screens.login.NavigationResolver
import com.nordanex.thor.screens.login.StartChargingNavigationResolver
import com.nordanex.thor.screens.onboarding.OnboardingController
import com.nordanex.thor.screens.password_reset.PasswordResetController
import com.nordanex.thor.screens.payment.add_card.AddCardController
import com.nordanex.thor.screens.payment.cards_list.CardsListController
import com.nordanex.thor.screens.payment.dashboard.DashboardController
import com.nordanex.thor.screens.payment.dashboard.DashboardStatus
import com.nordanex.thor.screens.payment.invoices.InvoicesController
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsController
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaController
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaDataObject
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaResultListener
import com.nordanex.thor.screens.payment.topup.TopupController
import com.nordanex.thor.screens.poi_details.PoiDetailsController
import com.nordanex.thor.screens.pricing.PricingController
import com.nordanex.thor.screens.pricing.TariffBreakdownRequirements
import com.nordanex.thor.screens.profile.ProfileController
import com.nordanex.thor.screens.registration.RegistrationController
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController
import com.nordanex.thor.screens.rfid.RFIDController
import com.nordanex.thor.screens.rfid.activate.RFIDActivateController
import com.nordanex.thor.screens.rfid.edit.RFIDEditController
import com.nordanex.thor.screens.scan.ScanCallback
import com.nordanex.thor.screens.scan.ScanController
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.screens.scan.view_pager.ScanPagerController
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData
import com.nordanex.thor.screens.search.PlaceSearchController
import com.nordanex.thor.screens.session.details.PastSessionDetailsController
import com.nordanex.thor.screens.session.list.PastSessionsController
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsController
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyController
import com.nordanex.thor.screens.settings.selection.SettingsSelectionController
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsController
import com.nordanex.thor.screens.support.ticket.TicketDetailsController
import com.nordanex.thor.screens.support.tickets.TicketsController
import com.nordanex.thor.screens.support.tickets.add.AddTicketController
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsController
import com.nordanex.thor.screens.vehicle.edit.VehicleEditController
import com.nordanex.thor.screens.web.WebViewController
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.util.APIPlaceholderReplacer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Created per activity scope through injection. The class and its protected hooks,
 * getLoginController and hideBehindLogin, are open so a subclass can change which login screen is
 * shown and how the authentication gate behaves.
 */
@ActivityScope
open class DefaultScreenNavigator @Inject constructor(
        private val authRepository: AuthRepository,
        private val instanceDataRepository: InstanceDataRepository,
        private val apiPlaceholderReplacer: APIPlaceholderReplacer) : ActivityLifecycleTask(), ScreenNavigator {

    /**
     * Null before onCreate and after onDestroy. Methods using `router?.let` or `?.` then do
     * nothing, while goToGoogleNavigation and goToEditVehicle use `!!` and throw
     * NullPointerException.
     */
    private var router: Router? = null
    /**
     * A controller that the next pop() unwinds to and then removes too. It is set by
     * goToEditVehicle, which overwrites any earlier value, and by navigateToControllerPopCurrent,
     * which keeps an existing value. pop() clears it only after using it.
     */
    private var popUntil: Controller? = null

    /**
     * Any activity that does not implement RouterProvider fails at creation with
     * IllegalArgumentException, so no navigation can happen without a router.
     */
    override fun onCreate(activity: AppCompatActivity) {
        if (activity !is RouterProvider) {
            throw IllegalArgumentException("Activity must be instance of RouterProvider")
        } else {
            val router = activity.router
            val rootScreen = activity.initialScreen()
            initWithRouter(router, rootScreen)
        }
    }

    /**
     * The root is set only when the router has none. A router that already holds a backstack keeps
     * its screens, and the given rootScreen is then never shown.
     */
    internal fun initWithRouter(router: Router, rootScreen: Controller) {
        this.router = router

        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(rootScreen))
        }
    }

    /**
     * Returns false without a router, with an empty backstack, or when HomeController is on top,
     * so back is not consumed on the home screen. Example: the backstack is [Home, List, Edit,
     * Details] and popUntil is List. The loop pops Details and Edit, stops with List on top,
     * clears popUntil, and the final handleBack pops List, leaving Home. A popUntil that is no
     * longer on the backstack stays set, and only one ordinary back step runs.
     */
    override fun pop(): Boolean {
        router?.let {
            if (it.backstackSize > 0) {
                if (it.backstack.last().controller() !is HomeController) {
                    // first pop back to the remembered popUntil controller, if it is still on the backstack
                    if (popUntil != null && it.backstack.firstOrNull { me -> me.controller() == popUntil } != null) {
                        // The size guard stops the loop at the last entry, so the root is never
                        // popped by this loop even if popUntil cannot be reached.
                        while (it.backstack.last().controller() != popUntil &&
                                it.backstackSize > 1) {
                            it.handleBack()
                        }
                        popUntil = null
                    }
                    return it.handleBack()
                }
            }
        }
        return false
    }

    /*
        Navigation methods
     */

    override fun goToLogin(navigationResolver: NavigationResolver) {
        navigateToController(getLoginController(navigationResolver))
    }

    /**
     * Shared by goToLogin and hideBehindLogin, so overriding it changes the login screen on both
     * paths.
     */
    protected open fun getLoginController(resolver: NavigationResolver) : Controller {
        return LoginController.newInstance(resolver)
    }

    /**
     * The native registration form is used unless InstanceData enables an external registration
     * link. If it does, that link opens in a web view titled registration_title.
     */
    override fun goToRegistration(formTypeId: Int, keycloakId: String?) {
        navigateToWebOrController(
            { RegistrationController.newInstance(formTypeId, keycloakId) },
            { it.externalRegistrationEnabled },
            { it.externalRegistrationLink },
            R.string.registration_title
        )
    }

    /**
     * This reads the same external-registration flag and link as goToRegistration, so both entry
     * points switch to the web link together. The keycloak argument only reaches the native
     * selection screen.
     */
    override fun goToRegistrationSelect(keycloak: String?) {
        navigateToWebOrController(
            { RegistrationSelectionController.newInstance(keycloak) },
            { it.externalRegistrationEnabled },
            { it.externalRegistrationLink },
            R.string.registration_title
        )
    }

    override fun goToProfile() {
        navigateToWebOrController(
            { ProfileController.newInstance() },
            { it.externalProfileManagementEnabled },
            { it.externalProfileManagementLink },
            R.string.profile_title
        )
    }

    override fun goToSettings() {
        navigateToController(SettingsSelectionController.newInstance())
    }

    override fun goToConsentsAndNotificationsSettings() {
        navigateToController(SettingsNotificationsController.newInstance())
    }

    override fun goToPrivacyPolicy() {
        navigateToController(SettingsPrivacyPolicyController.newInstance())
    }

    override fun goToTermsAndConditions() {
        navigateToController(TermsAndConditionsController.newInstance())
    }

    override fun goToPlacesSearch() {
        navigateToController(PlaceSearchController.newInstance())
    }

    override fun goToFilters() {
        navigateToController(FiltersController.newInstance())
    }

    override fun goToScanPager(
        scanType: ScanType,
        data: ScannerPagerData,
        callback: ScanCallback?
    ) {
        navigateToController(ScanPagerController.newInstance(scanType, data, callback))
    }

    override fun goToLocation(obj: LocationChargerProperties) {
        navigateToController(LocationController.newInstance(obj))
    }

    override fun goToSupport() {
        navigateToWebOrController(
            { TicketsController.newInstance() },
            { it.externalSupportEnabled },
            { it.externalSupportLink },
            R.string.nav_support
        )
    }

    override fun goToGoogleNavigation(latitude: Double, longitude: Double) {
        // The geo query takes latitude before longitude.
        // Locale.US keeps a dot as the decimal separator, since a comma-decimal locale would
        // corrupt the coordinates, e.g. 46.05 becoming "46,05".
        val gmmIntentUri = Uri.parse(String.format(Locale.US, "geo:0,0?q=%f,%f", latitude, longitude))
        // ACTION_VIEW with a geo URI lets whichever installed app handles geo links open it.
        // startActivity throws ActivityNotFoundException when no such app exists.
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Unlike most methods, this one dereferences the router and its activity with `!!`, so a
        // call outside onCreate..onDestroy throws.
        router!!.activity!!.startActivity(mapIntent)
    }

    override fun goToPoiDetails(poi: Poi) {
        navigateToController(PoiDetailsController.newInstance(poi))
    }

    override fun goToVehicles() {
        navigateToWebOrController(
            { VehicleBrandsController.newInstance() },
            { it.externalVehicleManagementEnabled },
            { it.externalVehicleManagementLink },
            R.string.vehicle_title
        )
    }

    override fun goToAddCreditCard() {
        navigateToController(AddCardController.newInstance())
    }

    override fun goToPaymentDashboard() {
        navigateToWebOrController(
            { DashboardController.newInstance() },
            { it.externalPaymentDashboardEnabled },
            { it.externalPaymentDashboardLink },
            R.string.nav_payment
        )
    }

    override fun goToPaymentCards() {
        navigateToController(CardsListController.neInstance())
    }

    override fun goToPaymentCardDetails(paymentCard: PaymentCard) {
        navigateToController(PaymentCardDetailsController.newInstance(paymentCard))
    }

    override fun goToAddSupportTicket(dataBody: NavigateToAddTicketBody?) {
        // A missing body becomes an empty body, so both the native screen and the login
        // resolver always receive one.
        val body = dataBody ?: NavigateToAddTicketBody("", null, null)

        // Only this external-link destination passes requiresLogin = true. When the external
        // support link is off, authenticated users get the native ticket form, and everyone else
        // gets login with a resolver carrying the same body. The external link is opened without
        // any login check.
        navigateToWebOrController(
            { AddTicketController.newInstance(body) },
            { it.externalSupportEnabled },
            { it.externalSupportLink },
            R.string.nav_support,
            true,
            AddSupportTicketNavigationResolver(body)
        )
    }

    override fun goToSupportTicketDetails(ticketId: Long) {
        navigateToController(TicketDetailsController.newInstance(ticketId))
    }

    override fun goToEditVehicle(userVehicleId: Long, vehicleBrandId: Long) {
        val controller = VehicleEditController.newInstance(userVehicleId, vehicleBrandId)
        // For any id other than -1, the screen that opened the editor becomes popUntil. With
        // [List, Edit], back then pops Edit and List together. With -1, back pops only the editor.
        // The `!!` and `last()` throw without a router or with an empty backstack.
        if (userVehicleId != -1L) {
            popUntil = router!!.backstack.last().controller()
        }
        navigateToController(controller)
    }

    fun goToCharging() {
        navigateToController(CurrentChargingController.newInstance())
    }

    override fun goToLanguages() {
        navigateToController(LanguageController.newInstance())
    }

    override fun goToStartCharging(data: StartChargingDataObj) {
        // Everything depends on a router being present. The scanner cleanup is scheduled 100 ms
        // later on the main thread, independently of when the authentication check inside
        // hideBehindLogin finishes.
        router?.let {
            hideBehindLogin({ StartChargingController.newInstance(data) }, StartChargingNavigationResolver(data))
            Single.just(true).delay(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe({
                // Only the first ScanController found on the backstack is removed. The new screen
                // stays on top, and back from it skips the scanner.
                val scan = router?.backstack?.find { rt -> rt.controller() is ScanController }
                scan?.run { router?.popController(this.controller()) }
            }, { e -> Timber.e(e) })
        }
    }

    /**
     * The limits screen is shown if any of the three limit flags is on. Otherwise the flow goes
     * straight to start charging when startChargingObj is present, and it does nothing when that
     * is null. No observeOn is applied here, so the flag check runs on the thread that
     * getInstanceData emits on. hideBehindLogin and goToStartCharging move their own pushes to the
     * main thread.
     */
    override fun goToLimits(data: ChargingLimitsPresenter.LimitsInitObject) {
        instanceDataRepository.getInstanceData().subscribe({
            if (it.limitSessionByTimeEnabled || it.limitSessionBySocEnabled || it.limitSessionByEnergyEnabled) {
                hideBehindLogin({ ChargingLimitsController.newInstance(data) }, LimitsNavigationResolver(data))
                // This is the same delayed scanner removal as in goToStartCharging. It runs only
                // on the limits branch, because the start-charging branch schedules its own.
                Single.just(true).delay(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    val scan = router?.backstack?.find { rt -> rt.controller() is ScanController }
                    scan?.run { router?.popController(this.controller()) }
                }, { e -> Timber.e(e) })
            } else if (data.startChargingObj != null) {
                goToStartCharging(data.startChargingObj)
            }
        }, { Timber.e(it) })
    }

    override fun goToCurrentCharging() {
        navigateToController(CurrentChargingController.newInstance())
    }

    override fun goToContact() {
        navigateToController(ContactController.newInstance())
    }

    override fun goToHelp(showAsOnboarding: Boolean) {
        navigateToController(OnboardingController.newInstance(showAsOnboarding))
    }

    override fun goToPastSessions() {
        navigateToWebOrController(
            { PastSessionsController.newInstance() },
            { it.externalSessionsListEnabled },
            { it.externalSessionListLink },
            R.string.nav_sessions
        )
    }

    override fun goToPastSessionDetails(id: Long) {
        navigateToController(PastSessionDetailsController.newInstance(id))
    }

    override fun goToCouponsList(mode: CouponListController.Mode, connectorId: Long?, listener: CouponListController.CouponSelectionListener?) {
        navigateToController(CouponListController.newInstance(mode, connectorId, listener))
    }

    override fun goToCouponDetails(coupon: Coupon) {
        navigateToController(CouponDetailsController.newInstance(coupon))
    }

    override fun goToWebView(initObj: WebViewInitObject) {
        navigateToController(WebViewController.newInstance(initObj))
    }

    override fun goToAbout() {
        navigateToController(AboutController.newInstance())
    }

    override fun goToInvoices() {
        navigateToController(InvoicesController.newInstance())
    }

    /**
     * The current top is recorded as popUntil only if none is pending. Back from the stop screen
     * then also pops the screen that opened it, unless an earlier popUntil is still waiting.
     */
    override fun goToStopCharging(sessionId: Long) {
        navigateToControllerPopCurrent(StopChargingController.newInstance(sessionId))
    }

    override fun goHome() {
        // setRoot replaces the whole backstack with a new HomeController, with fade both ways.
        // popUntil is not reset here.
        val home = HomeController(null)
        router?.setRoot(RouterTransaction.with(home)
            .popChangeHandler(FadeChangeHandler())
            .pushChangeHandler(FadeChangeHandler()))
    }

    override fun goToNoConnection() {
        val noConnection = NoConnectionController.newInstance()
        router?.let {
            // The tag check keeps at most one no-connection screen on the backstack. Repeated
            // calls while it is present push nothing, although the controller is still constructed
            // each time.
            if (it.getControllerWithTag("noConnectionTag") == null) {

                it.pushController(
                    RouterTransaction.with(noConnection)
                        .tag("noConnectionTag")
                        .popChangeHandler(FadeChangeHandler())
                        .pushChangeHandler(FadeChangeHandler())
                )
            }
        }
    }

    override fun goToTopup(dashboardStatus: DashboardStatus, listener: TopupController.TopupListener?) {
        navigateToController(TopupController.newInstance(dashboardStatus, listener))
    }

    override fun goToImageViewer(imageUri: String) {
        navigateToController(ImageViewerController.newInstance(imageUri))
    }

    /**
     * Returns false when there is no router. Otherwise it returns Router.popToRoot's own result.
     */
    override fun popToRoot(): Boolean {
        return router?.let {
            it.popToRoot()
        } ?: false
    }

    override fun goToTariffsBreakdown(tariffId: TariffBreakdownRequirements) {
        navigateToController(PricingController.newInstance(tariffId))
    }

    override fun goToPasswordReset() {
        navigateToWebOrController(
            { PasswordResetController.newInstance() },
            { it.externalPasswordResetEnabled },
            { it.externalPasswordResetLink },
            R.string.password_reset_title
        )
    }

    override fun goToCreateBooking(data: CreateBookingData, listener: CreateBookingController.BookingChangedListener?) {
        // Booking creation always runs behind the authentication check, with no external-link
        // alternative. After login, CreateBookingNavigationResolver receives the same data.
        hideBehindLogin({ CreateBookingController.newInstance(data, listener) }, CreateBookingNavigationResolver(data))
    }

    override fun goToBookings() {
        navigateToController(BookingsListController.newInstance())
    }

    override fun goToBookingDetails(booking: Booking) {
        navigateToController(BookingDetailsController.newInstance(booking))
    }

    override fun goToPayuRussia(dataObject: PaymentPrerequisites?, listener: PayuRussiaResultListener, secureUrl: String?) {
        navigateToController(PayuRussiaController.newInstance(PayuRussiaDataObject(dataObject, secureUrl), listener))
    }

    override fun goToRfid() {
        navigateToController(RFIDController.newInstance())
    }

    override fun goToRfidActivate() {
        navigateToController(RFIDActivateController.newInstance())
    }

    override fun goToRfidEdit(rfid: RFID) {
        navigateToController(RFIDEditController.newInstance(rfid))
    }

    /**
     * After this, every `router?.` call is a no-op until the next onCreate. popUntil is left as it
     * is.
     */
    override fun onDestroy(activity: AppCompatActivity) {
        this.router = null
    }

    /*
        Tool methods
     */
    protected open fun hideBehindLogin(controller: () -> Controller, resolver: NavigationResolver) {
        // Only the first value of the authentication stream is used. An error, or a stream that
        // ends without a value, becomes false through onErrorReturnItem, so the subscription needs
        // no error handler. The factory lambda is invoked only for an authenticated user, so the
        // target controller is never constructed otherwise. The push happens on the main thread.
        authRepository.isUserAuthenticated().firstOrError().onErrorReturnItem(false).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it: Boolean ->
                if (it) {
                    navigateToController(controller())
                } else {
                    navigateToController(getLoginController(resolver))
                }
            })
    }

    /**
     * Like navigateToController, this does nothing without a router. It first records the current
     * top controller as popUntil unless one is already set, so a later pop() removes the new
     * screen and that recorded one together.
     */
    private fun navigateToControllerPopCurrent(controller: Controller) {
        router?.let {
            if (popUntil == null) popUntil = it.backstack.last().controller()
            navigateToController(controller)
        }
    }

    /**
     * Each transaction gets fresh fade handlers for push and pop. Every navigation method in this
     * class except goHome and goToNoConnection funnels through this push.
     */
    internal fun navigateToController(controller: Controller) {
        router?.let { it ->
            it.pushController(
                RouterTransaction.with(controller)
                    .popChangeHandler(FadeChangeHandler())
                    .pushChangeHandler(FadeChangeHandler())
            )
        }
     }

    /**
     * The external link is preferred whenever the flag from isExternalLinkEnabled is on. In that
     * case the native screen, requiresLogin and the login resolver are all ignored. Otherwise the
     * native controller is pushed, behind the authentication check only when requiresLogin is true
     * and a resolver is given. Nothing is pushed until both the instance data and the token result
     * have arrived.
     */
    private fun navigateToWebOrController(
        createController: () -> Controller,
        isExternalLinkEnabled: (InstanceData) -> Boolean,
        extLink: (InstanceData) -> String?,
        titleId: Int,
        requiresLogin: Boolean = false,
        loginNavigationResolver: NavigationResolver? = null
    ) {
        // zipWith waits for both sources. A failure to get the token becomes an empty string, so
        // the decision and the external link still work for users without a token. A failure of
        // the instance data ends in the error handler, which only logs.
        instanceDataRepository.getInstanceData()
                .zipWith(
                        authRepository.getToken().map{ it.accessToken }.onErrorReturnItem(""),
                        BiFunction { data: InstanceData, token: String -> Pair(data, token) })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (data, token) ->
                    if (isExternalLinkEnabled(data)) {
                        // The validity check applies to the raw link before token substitution. A
                        // null or invalid link is logged and nothing is pushed, so the call has no
                        // visible effect.
                        if (URLUtil.isValidUrl(extLink(data))) {
                            // The link and the token, which may be empty, go to replaceOceanToken.
                            // The `!!` holds because URLUtil.isValidUrl returns false for null.
                            val replacedExtLink = apiPlaceholderReplacer.replaceOceanToken(extLink(data)!!, token)

                            val uri = Uri.parse(replacedExtLink)

                            // The web view gets the parsed link and the caller's title resource,
                            // the same titleId that chose the screen's purpose, for example
                            // R.string.nav_support for support.
                            navigateToController(WebViewController.newInstance(WebViewInitObject(null, uri, titleId)))
                        } else {
                            Timber.e("Somebody broke the uri!")
                        }
                    } else {
                        // This gate is reached only when the external link is disabled. Without a
                        // resolver, requiresLogin alone has no effect, and the native controller
                        // is pushed directly.
                        if (requiresLogin && loginNavigationResolver != null) {
                            hideBehindLogin(createController, loginNavigationResolver)
                        } else {
                            navigateToController(createController())
                        }
                    }
                }, { Timber.e(it) })
    }
}
