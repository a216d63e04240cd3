/*
 * Drives the home map screen: its constructor subscribes to filter, refresh, distance, booking,
 * counter, charging-session, instance-data and authentication streams, and pushes each result into
 * the screen's view models through their accept calls. Charging locations are fetched either by a
 * repeating poll that startUpdatingLocations and stopUpdatingLocations turn on and off, or once
 * through forceUpdate, and both paths share updateLocations. The search position that the fetch
 * uses comes from the GPS the first time onScreenLoaded runs, and bindDistanceWatcher restarts a
 * running poll after that position moves past the search radius. After login, terms and then GDPR
 * consents are shown one dialog at a time by goTroughConsents and answered in onConsentAnswered,
 * while notification and deep-link bundles are routed to screens through the navigator.
 */
package com.nordanex.thor.screens.home

import android.content.Context
import android.location.Location as AndroidLocation
import android.os.Bundle

import com.nordanex.thor.R
import com.nordanex.thor.base.drawer.DrawerOutsideActionConsumer
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.auth_store.AuthStoreRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.gps.GpsProvider
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.main.SnackbarType
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.RxOperationResult
import com.nordanex.thor.model.toRxOperationResult
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.consent.Consent
import com.nordanex.thor.model.consent.Term
import com.nordanex.thor.model.dialog.AlertDialogData
import com.nordanex.thor.model.enums.NotificationTypes
import com.nordanex.thor.model.user.SwitchUser
import com.nordanex.thor.screens.filters.FiltersState
import com.nordanex.thor.screens.home.map.HomeViewModel
import com.nordanex.thor.screens.login.PopNavigationResolver
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.toAndroidLocation
import com.nordanex.thor.util.settings.Settings
import com.nordanex.thor.views.ViewLabelFabStatus
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.google.android.material.snackbar.Snackbar
import com.alvonex.poweradapter.adapter.RecyclerDataSource

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

/**
 * Every subscription kept in disposableManager ends with that manager, but the location poll in
 * locationsDisposable is held outside it and is cancelled only by stopUpdatingLocations.
 */
@ScreenScope
class HomePresenter @Inject constructor(
    private val gpsProvider: GpsProvider,
    private val screenNavigator: ScreenNavigator,
    @ForScreen private val disposableManager: DisposableManager,
    private val locationRepository: LocationRepository,
    private val locationsViewModel: LocationsViewModel,
    private val viewModel: HomeViewModel,
    private val settings: Settings,
    private val settingsPrefs: SettingsPreferences,
    private val filtersService: FiltersService,
    private val privateRepository: DuskyPrivateRepository,
    private val publicRepository: DuskyPublicRepository,
    private val activityViewModel: ActivityViewModel,
    private val userRepository: UserRepository,
    private val instanceDataRepository: InstanceDataRepository,
    private val authRepo: AuthRepository,
    private val authStoreRepo: AuthStoreRepository,
    private val context: Context,
    private val onlineDataService: OnlineDataService,
    private val locationsUserInputBus: LocationsUserInputBus,
    @Named("SwitchUserDataSource") private val switchUserDataSource: RecyclerDataSource
) : SwitchUserClickListener, DrawerOutsideActionConsumer {

    /**
     * Makes sure the initial GPS fix seeds the search location only once for each presenter
     * instance, however many times onScreenLoaded is called.
     */
    private var alreadySetInitialGps = false

    /**
     * Each pair holds an answer and a consent: a null answer means not yet answered, and true
     * means accepted. The list stays null until an authorize call succeeds.
     */
    private var gdprs: List<Pair<Boolean?, Consent>>? = null
    /**
     * Same pairing as gdprs, and every term is shown before any GDPR consent.
     */
    private var terms: List<Pair<Boolean?, Term>>? = null
    /**
     * Subscription of the repeating location poll. A null or disposed value means the poll is not
     * running.
     */
    private var locationsDisposable: Disposable? = null
    /**
     * Centre of the most recent location request, written in updateLocations and read by the
     * distance watcher.
     */
    private var lastLocationSearch: LatLng? = null

    /**
     * Everything here runs once during construction, so all of these streams are live before the
     * view calls any public method.
     */
    init {
        bindFilters()
        bindAuthWatcher()
        bindDistanceWatcher()
        bindToLocationsUserInput()
        setQrScannerEnabled()

        bindObserveBookings()
        bindObserveUnreadTickets()
        observeCurrentChargings()
    }

    /**
     * Forwards whether any filter is applied, so the view can show the filter state.
     */
    private fun bindFilters() {
        disposableManager.add(
            filtersService.areAnyFiltersApplied()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { locationsViewModel.filtersUpdated().accept(it) },
                    Timber::e
                )
        )
    }

    /**
     * Each refresh request from the user-input bus triggers one immediate fetch through
     * forceUpdate, independent of the polling loop.
     */
    private fun bindToLocationsUserInput() {
        disposableManager.add(
            locationsUserInputBus.locationsRefreshObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { forceUpdate() },
                    Timber::e
                )
        )
    }

    /**
     * Only the first booking of each emitted list reaches the booking FAB. An empty list sends
     * null.
     */
    private fun bindObserveBookings() {
        disposableManager.add(
            onlineDataService.bookings()
                .subscribe(
                    { booking -> viewModel.fabBookingsUpdated().accept(booking.firstOrNull()) },
                    Timber::e
                )
        )
    }

    /**
     * distinctUntilChanged stops the drawer counters from being re-sent when an emission equals
     * the previous one.
     */
    private fun bindObserveUnreadTickets() {
        disposableManager.add(
            onlineDataService.drawerCounters()
                .distinctUntilChanged()
                .subscribe(
                    { viewModel.updateDrawerCounters().accept(it) },
                    { Timber.e("Error updating counters") }
                )
        )
    }

    /**
     * Moves the search centre to the device position. The distance watcher skips this first search
     * location, so only later changes can restart the poll.
     */
    fun onScreenLoaded() {
        if (!alreadySetInitialGps) {
            alreadySetInitialGps = true
            disposableManager.add(
                gpsProvider.getLocation()
                    .map { location -> LatLng(location.latitude, location.longitude) }
                    .subscribe(
                        { location -> locationsViewModel.searchLocationUpdated().accept(location) },
                        { error ->
                            Timber.e("Could not get the location! ------------------")
                            // A failed fix only logs the error. The flag stays set, so later calls
                            // do not retry.
                            Timber.e(error)
                        }
                    )
            )
        }
    }

    /**
     * Each current session is turned into a FAB charging state from its connector status ID,
     * keeping the list order.
     */
    private fun observeCurrentChargings() {
        disposableManager.add(
            onlineDataService.currentChargingSessions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { viewModel.fabChargignUpdated().accept(it.map { ViewLabelFabStatus.ChargingState.fromStatusId(it.connectorStatusId) }) },
                    Timber::e
                )
        )
    }

    /**
     * Starts three subscriptions: the add-vehicle banner, the consent fetch after authentication,
     * and multi-user selection.
     */
    private fun bindAuthWatcher() {
        disposableManager.add(
            authRepo.getFirstLogin()
                .flatMap {
                    // Errors on this path deliberately fall back to defaults. If instance data
                    // fails it counts as not externally managed, and if the vehicle list fails it
                    // counts as empty, which shows the banner.
                    instanceDataRepository.getInstanceData()
                        .map { data -> data.externalVehicleManagementEnabled }
                        .onErrorReturnItem(false)
                        .toObservable()
                        .flatMap { externalVehicleManagement ->
                            if (externalVehicleManagement) {
                                // When vehicles are managed externally, the banner is never
                                // offered.
                                Observable.just(false)
                            } else {
                                // The banner is shown only when the user has zero vehicles.
                                privateRepository.getUserVehicles()
                                    .toObservable()
                                    .onErrorReturnItem(emptyList())
                                    .map { it.size == 0 }
                            }
                        }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { viewModel.showAddVehicleBannerUpdated().accept(it) },
                    Timber::e
                ),

            authRepo.isUserAuthenticated()
                .distinctUntilChanged()
                .filter { it }
                .flatMap { privateRepository.getAuthorize().toRxOperationResult().toObservable() }
                .subscribe(
                    { result ->
                        val authorize = result.data
                        // distinctUntilChanged followed by filter means this runs once for each
                        // change from unauthenticated to authenticated, not for repeated true
                        // values.
                        if (result.wasSuccessful && authorize != null) {
                            // All consents start unanswered (null), so goTroughConsents begins
                            // with the first term.
                            terms = authorize.termsAndConditions.map { null to it.toModel() }
                            gdprs = authorize.gdprConsentVersions.map { null to it.toModel() }
                            goTroughConsents()
                        } else {
                            // An unsuccessful result, or a successful one without data, is treated
                            // the same as a failed login.
                            handleLoginFail()
                        }
                    },
                    {
                        // A stream error also ends this subscription, so later authentication
                        // changes are no longer watched.
                        handleLoginFail()
                        Timber.e(it)
                    }
                ),

            authRepo.multiUsersObservable()
                .filter { context.resources.getBoolean(R.bool.multi_users_enabled) }
                .doOnNext { switchUserDataSource.setData(it) }
                .flatMap { users ->
                    authRepo.isUserAuthenticated().firstOrError().onErrorReturnItem(true)
                        .map { isAuth -> if (isAuth) emptyList() else users }
                        .toObservable()
                }
                .subscribe(
                    {
                        // The full user list has already gone to the adapter through
                        // switchUserDataSource. When authenticated (or when the check fails) the
                        // list here is empty, so the dialog stays hidden and nothing is
                        // auto-selected. For example, with two users and no session the dialog
                        // opens, and with one user that user is logged in directly.
                        if (it.size == 1) {
                            onSwitchUserSelected(it.first())
                        }
                        viewModel.switchUserDialogUpdated().accept(it.size > 1)
                    },
                    Timber::e
                )
        )
    }

    /**
     * Soft logout plus a short error snackbar, used by both failure branches of the authorize
     * flow.
     */
    private fun handleLoginFail() {
        authRepo.softLogout()
        activityViewModel.onSnackbarRes().accept(
            SnackbarPropsStringRes(
                R.string.login_error,
                SnackbarType.ERROR,
                Snackbar.LENGTH_SHORT
            )
        )
    }

    /**
     * Shows a dialog for the first unanswered term, or if none is left, for the first unanswered
     * GDPR consent. When nothing is unanswered, no dialog is sent. GDPR dialogs use the version as
     * their title.
     */
    private fun goTroughConsents() {
        val nextTerm = terms?.firstOrNull { it.first == null }
        if (nextTerm != null) {
            viewModel.termsAndConditionsDialogUpdated()
                .accept(
                    AlertDialogData(
                        message = nextTerm.second.content,
                        title = nextTerm.second.title,
                        ok = R.string.accept_btn,
                        cancel = R.string.nav_log_out
                    )
                )
        } else {
            val nextGdpr = gdprs?.firstOrNull { it.first == null }

            nextGdpr?.let { (_, gdpr) ->
                viewModel.termsAndConditionsDialogUpdated()
                    .accept(
                        AlertDialogData(
                            message = gdpr.content,
                            title = gdpr.version,
                            ok = R.string.accept_btn,
                            cancel = R.string.nav_log_out
                        )
                    )
            }
        }
    }

    /**
     * This repeats goTroughConsents' lookup, so the answer applies to the item whose dialog is on
     * screen. Example: with 2 terms and 1 GDPR consent, three accepts show three dialogs in turn,
     * and after the third nothing is shown.
     */
    fun onConsentAnswered(isAccepted: Boolean) {
        val nextTerm = terms?.firstOrNull { it.first == null }
        val nextGdpr = gdprs?.firstOrNull { it.first == null }
        if (nextTerm != null) {
            if (isAccepted) {
                // Marking the matching term true moves the next firstOrNull lookup on to the
                // following item.
                terms = terms?.map { if (it.second.id == nextTerm.second.id) it.copy(first = true) else it }

                // The acceptance request runs alone and is not added to disposableManager. A
                // failure is only logged, and the local state still counts the term as accepted.
                privateRepository.acceptTerms(nextTerm.second.id)
                    .subscribe(
                        {},
                        Timber::e
                    )

                // Showing the next dialog right away relies on the local update above, not on the
                // server reply.
                goTroughConsents()
            } else {
                // Declining any term logs out instead of going on.
                authRepo.logout()
            }
        } else if (nextGdpr != null) {
            if (!isAccepted) {
                // Declining a GDPR consent also logs out.
                authRepo.logout()
            } else {
                // isAccepted is always true in this branch.
                gdprs = gdprs?.map { if (it.second.id == nextGdpr.second.id) it.copy(first = isAccepted) else it }

                // The GDPR ID is converted with toLong before being sent, unlike the term ID.
                privateRepository.acceptGdpr(nextGdpr.second.id.toLong())
                    .subscribe(
                        {},
                        Timber::e
                    )

                goTroughConsents()
            }
        }
    }

    /**
     * Fires when the search centre is farther than the current radius from the last requested
     * centre. SphericalUtil returns metres, so the radius is multiplied by 1000. Example: a radius
     * of 5 gives 5000 m, and a move of 6 km passes the filter.
     */
    private fun bindDistanceWatcher() {
        disposableManager.add(
            Observable.combineLatest(
                locationsViewModel.searchLocation().skip(1),
                locationsViewModel.locationsState(),
                BiFunction<LatLng, LocationsState, Pair<LatLng, LocationsState>> { t1, t2 -> t1 to t2 }
            )
                .filter {
                    // combineLatest emits whenever either the search location or the locations
                    // state changes, so the check runs again after each change.
                    val (center, state) = it
                    val distance = SphericalUtil.computeDistanceBetween(center, lastLocationSearch)
                    distance > state.radius * 1000
                }
                .subscribe(
                    {
                        // The poll is restarted only if it is already running, which forces a new
                        // fetch around the new centre. A stopped poll is left stopped.
                        val mDisposable = locationsDisposable
                        if (mDisposable != null && !mDisposable.isDisposed) {
                            stopUpdatingLocations()
                            startUpdatingLocations()
                        }
                    },
                    { err ->
                        Timber.e("Distance observable crashed", err)
                        // re-subscribe the watcher after a short pause
                        disposableManager.add(
                            Single.timer(1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    { bindDistanceWatcher() },
                                    Timber::e
                                )
                        )
                    }
                )
        )
    }

    /**
     * The guard makes repeated calls harmless while a poll is live. A null disposable does not
     * equal false, so the first call goes on.
     */
    fun startUpdatingLocations() {
        if (locationsDisposable?.isDisposed == false) return

        // The first fetch comes after 500 ms, then one every locationRefreshSeconds. For example,
        // 30 seconds gives a 30000 ms period.
        locationsDisposable = Observable.interval(
            500,
            settings.locationRefreshSeconds * 1000,
            TimeUnit.MILLISECONDS
        )
            .flatMap { _ -> updateLocations().toObservable() }
            .retryWhen { e -> e.delay(2, TimeUnit.SECONDS) }
            .subscribe(
                {
                    // retryWhen resubscribes 2 seconds after an error, which restarts the
                    // interval, so the error handler below is reached only if the retry stream
                    // itself ends with an error. Unsuccessful results are dropped without notice.
                    if (it.wasSuccessful) {
                        locationsViewModel.processLocations().accept(it.data)
                    }
                },
                { locationsViewModel.locationsError().accept(it) }
            )
    }

    /**
     * Disposing lets startUpdatingLocations create a new poll, since its guard checks isDisposed.
     */
    fun stopUpdatingLocations() {
        locationsDisposable?.dispose()
    }

    /**
     * A one-shot fetch, tracked by disposableManager, that runs whether or not the poll is active.
     */
    fun forceUpdate() {
        disposableManager.add(
            updateLocations()
                .toObservable()
                .subscribe(
                    {
                        // As with the poll, only successful results reach the view model.
                        if (it.wasSuccessful) {
                            locationsViewModel.processLocations().accept(it.data)
                        }
                    },
                    { locationsViewModel.locationsError().accept(it) }
                )
        )
    }

    /**
     * Takes the first current filters, a fresh GPS fix and the current search centre together, so
     * a fetch waits until all three have a value.
     */
    private fun updateLocations(): Single<RxOperationResult<List<Location>>> {
        //zip filters with user location and search center
        return Single.zip(
            filtersService.selectedFilters().firstOrError(),
            gpsProvider.getLocation(),
            locationsViewModel.searchLocation().firstOrError(),
            Function3<FiltersState, AndroidLocation, LatLng, Triple<FiltersState, AndroidLocation, LatLng>> { filters, location, searchLocation ->
                Triple(filters, location, searchLocation)
            }
        )
            .flatMap { (filters, location, searchLocation) ->
                locationsViewModel.searchOnLocationStarted().accept(searchLocation.toAndroidLocation())
                // Recording the centre here is what the distance watcher compares new search
                // positions against.
                lastLocationSearch = searchLocation

                // The user position is sent to the view model on every fetch, whatever happens to
                // the request.
                locationsViewModel.userLocationUpdated().accept(location)

                // The radius comes from the saved search-radius preference, not from the locations
                // state used by the distance watcher.
                locationRepository.getLocations(
                        searchLocation.latitude,
                        searchLocation.longitude,
                        settingsPrefs.searchRadius,
                        filters
                    )
                        .doOnSuccess {
                            // Roaming results report a fixed radius of 100. Otherwise the
                            // preferred search radius is reported. This runs only when the request
                            // succeeds.
                            locationsViewModel.radiusUpdated()
                                .accept(if (filters.showRoaming) 100f else settingsPrefs.searchRadius.toFloat())
                        }
                        .toRxOperationResult()
            }
            .doOnError { Timber.e("Error getting the locations", it) }
    }

    /**
     * Public but also called from init. Each call adds another subscription to disposableManager.
     */
    fun setQrScannerEnabled() {
        disposableManager.add(
            instanceDataRepository.getInstanceData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { viewModel.fabQrEnabledUpdated().accept(it.enableQrCodeScanner) },
                    Timber::e
                )
        )
    }

    /**
     * Returns true whenever a MessageType string is present, even if the type is not recognised or
     * has no handler, so the caller treats the bundle as handled.
     */
    fun handleNotificationClick(bundle: Bundle): Boolean {
        val notificationTypeRaw = bundle.getString("MessageType")

        if (notificationTypeRaw != null) {
            // fromValue may return null, in which case no navigation happens but the result is
            // still true.
            val notification = NotificationTypes.fromValue(notificationTypeRaw)

            notification?.let {
                when (notification) {
                    NotificationTypes.CURRENT_CHARGING_VEHICLE_FULL -> handleVehicleFullNotification()
                    NotificationTypes.USER_PAYMENT_ACCOUNT_EMPTY -> handleUserAccountEmptyNotification()
                    NotificationTypes.INVOICE_DOCUMENT_READY -> handleDocumentReadyNotification()
                    NotificationTypes.CHARGING_SESSION_ENDED -> handleSessionEndedNotification(bundle)
                    NotificationTypes.CHARGING_SESSION_ENDED_FAULT -> handleSessionEndedFaultNotification(bundle)
                    NotificationTypes.CHARGING_SESSION_STARTED -> handleSessionStartedNotification()
                    NotificationTypes.SUPPORT_OPERATOR_RESPONDED -> handleOperatorRespondedNotification(bundle)
                    NotificationTypes.RESERVATION_APPROACHING -> handleReservationApproachingNotification(bundle)
                    else -> Unit
                }
            }

            // Routing is finished at this point, since every handler either navigates at once or
            // starts an async lookup.
            return true
        }

        // false means the bundle had no MessageType and was not handled here.
        return false
    }

    /**
     * Only the last path segment is matched, ignoring case. Example: "a/b/Login" becomes "login"
     * and opens the login screen. Any other segment still returns true without navigating.
     */
    fun handleDeepLinks(bundle: Bundle): Boolean {
        val deepLinkUri = bundle.getString("DeepLinkUri")
        if (deepLinkUri != null) {

            val segments = deepLinkUri.split('/')
            // A string with no slash gives a single segment, so the whole string is matched.
            val screen = segments.last()

            when (screen.toLowerCase()) {
                "login" -> screenNavigator.goToLogin(PopNavigationResolver())
            }

            return true
        }

        return false
    }

    /**
     * Opens the current-charging screen.
     */
    private fun handleVehicleFullNotification() {
        screenNavigator.goToCurrentCharging()
    }

    /**
     * Opens the payment dashboard.
     */
    private fun handleUserAccountEmptyNotification() {
        screenNavigator.goToPaymentDashboard()
    }

    /**
     * Opens the invoices list.
     */
    private fun handleDocumentReadyNotification() {
        screenNavigator.goToInvoices()
    }

    /**
     * The session ID is stored as a string and parsed to Long before opening the stop-charging
     * screen.
     */
    private fun handleSessionEndedNotification(bundle: Bundle) {
        if (bundle.containsKey("ChargingSessionId")) {
            screenNavigator.goToStopCharging(bundle.getString("ChargingSessionId")!!.toLong())
        }
    }

    /**
     * Same routing as a normally ended session.
     */
    private fun handleSessionEndedFaultNotification(bundle: Bundle) {
        if (bundle.containsKey("ChargingSessionId")) {
            screenNavigator.goToStopCharging(bundle.getString("ChargingSessionId")!!.toLong())
        }
    }

    /**
     * Same destination as the vehicle-full notification.
     */
    private fun handleSessionStartedNotification() {
        screenNavigator.goToCurrentCharging()
    }

    /**
     * Loads bookings, calling getBookings with false, and opens the first one whose ID equals the
     * parsed reservation ID. With no match, nothing opens.
     */
    private fun handleReservationApproachingNotification(bundle: Bundle) {
        if (bundle.containsKey("ChargingReservationId")) {
            disposableManager.add(
                privateRepository.getBookings(false)
                    .map { bookings ->
                        val chargingId = bundle.getString("ChargingReservationId")?.toLong()
                        // If the parse yields null, no booking ID is expected to match, so no
                        // screen opens.
                        bookings.filter { it.id == chargingId }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // Navigation runs on the main thread because of the observeOn above.
                            if (it.isNotEmpty()) {
                                screenNavigator.goToBookingDetails(it.first())
                            }
                        },
                        Timber::e
                    )
            )
        }
    }

    /**
     * The ticket ID is parsed to Long, and navigation happens only when the stored string is not
     * null.
     */
    private fun handleOperatorRespondedNotification(bundle: Bundle) {
        if (bundle.containsKey("TicketId")) {
            bundle.getString("TicketId")?.let { ticketId ->
                screenNavigator.goToSupportTicketDetails(ticketId.toLong())
            }
        }
    }

    //region view actions
    override fun onSwitchUserSelected(user: SwitchUser) {
        // The dialog is closed before the switch starts, so a failed switch leaves it closed.
        viewModel.switchUserDialogUpdated().accept(false)
        // Compares the selected user with the first component of the current user-ID emission.
        // Selecting the current user does nothing, and any error is turned into false and dropped.
        disposableManager.add(
            userRepository.userIdObservable()
                .firstOrError()
                .flatMap { (id) ->
                    if (user.id != id) {
                        // The result of the switch is ignored here. Any effect reaches the screen
                        // through the authentication streams watched in bindAuthWatcher.
                        authRepo.loginSwitchUser(user.id)
                    } else {
                        Single.just(false)
                    }
                }
                .onErrorReturnItem(false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {},
                    Timber::e
                )
        )
    }

    /**
     * Opens the user-switch dialog on demand, whatever the authentication state.
     */
    override fun onSwitchUserClicked() {
        viewModel.switchUserDialogUpdated().accept(true)
    }

    /**
     * Opens the place search screen.
     */
    fun onSearchClicked() {
        screenNavigator.goToPlacesSearch()
    }

    /**
     * Opens the filters screen.
     */
    fun onFiltersClicked() {
        screenNavigator.goToFilters()
    }

    /**
     * Opens the scanner pager in start-charging mode, with the camera and form tab labels, action
     * button and hint set for EVSE entry.
     */
    fun onScanClicked() {
        screenNavigator.goToScanPager(
            ScanType.START_CHARGING,
            ScannerPagerData(
                tabScanRes = R.string.tab_scanner_camera_start_charging,
                tabFormRes = R.string.tab_scanner_form_start_charging,
                actionButtonRes = R.string.btn_scan_start_charging,
                hintRes = R.string.hint_scanner_evse
            ),
            null
        )
    }

    /**
     * Opens the current-charging screen from the FAB.
     */
    fun onCurrentChargingClicked() {
        screenNavigator.goToCurrentCharging()
    }

    /**
     * Opens the vehicle list.
     */
    fun onVehiclesClicked() {
        screenNavigator.goToVehicles()
    }

    /**
     * Opens the details screen for the booking passed in.
     */
    fun onBookingClicked(booking: Booking) {
        screenNavigator.goToBookingDetails(booking)
    }
    //endregion
}
