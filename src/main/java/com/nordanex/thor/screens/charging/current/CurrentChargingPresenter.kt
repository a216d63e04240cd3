/*
 * Presenter for the current-charging screen. It follows live charging sessions from the online
 * data stream, and it loads the charging location's details and points of interest into a paged
 * bottom-sheet list. When a session appears on a new EVSE, the location data is reloaded. When the
 * tracked EVSE disappears from the stream, the presenter leaves the screen. The presenter also
 * handles stop, force-stop, departure-time, favourite and support actions, and every Rx
 * subscription goes to the screen-scoped disposable manager. The mutable fields are written on the
 * main thread and are shared by the polling callback, the paging calls and the action handlers.
 */
package com.nordanex.thor.screens.charging.current

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsString
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.main.SnackbarType
import com.nordanex.thor.model.Poi
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.bodies.support.AddTicketMetadata
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.model.enums.SupportCategoriesEnum
import com.nordanex.thor.model.schemes.charging.RoamingStopResponseScheme
import com.nordanex.thor.screens.location.DetailsListHelperClass
import com.nordanex.thor.screens.location.LocationDetailsHeader
import com.nordanex.thor.screens.location.LocationHeaderRendererBottomSheetSource
import com.nordanex.thor.screens.location.LocationHeaderRendererListener
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import com.nordanex.thor.util.settings.Settings
import com.alvonex.poweradapter.item.RecyclerItem
import com.alvonex.poweradapter.adapter.RecyclerDataSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named
import com.google.android.material.snackbar.Snackbar

/**
 * Screen-scoped, so one instance and its polling subscription last as long as the screen. Polling
 * starts in init, so no separate start call is needed.
 */
@ScreenScope
class CurrentChargingPresenter @Inject constructor(
    private val settings: Settings,
    private val screenNavigator: ScreenNavigator,
    @Named("PoiDataSource") private val poisDataSource: RecyclerDataSource,
    private val viewModel: CurrentChargingViewModel,
    private val activityViewModel: ActivityViewModel,
    private val locationRepository: LocationRepository,
    private val privateRepository: DuskyPrivateRepository,
    private val onlineDataService: OnlineDataService,
    @ForScreen private val disposableManager: DisposableManager
) : LocationHeaderRendererBottomSheetSource, LocationHeaderRendererListener {

    /**
     * The last session accepted from the stream. It stays null until the first non-empty emission,
     * and the filter, the EVSE comparison, paging and every action read it.
     */
    private var currentChargingSession: CurrentChargingSession? = null

    /**
     * Guards against overlapping page requests. It is cleared after every page load, including a
     * failed one, so paging can be retried.
     */
    private var isLoadingPois = false
    /**
     * Kept apart from the manager's other disposables so that only polling can be stopped once the
     * session ends.
     */
    private var pollSessionsDisposable: Disposable? = null
    /**
     * The next page number to request, starting at 1. loadLocationData asks for page 1 and moves
     * the counter to 2, so the first loadMoreItems asks for page 2, then 3, and so on.
     */
    private var poiPageToLoad = 1

    /**
     * The full list shown in the bottom sheet: the header built by createDetailsList, then every
     * POI page loaded so far. Favourite updates rewrite it and it is pushed to poisDataSource
     * again.
     */
    private var pois =  emptyList<RecyclerItem>()

    init {
        bindOnlineDataService()
    }

    /**
     * withLatestFrom pairs each session list with the latest Authorize value, and it drops session
     * lists that arrive before getAuthorize has emitted. The filter drops empty lists until a
     * session is being tracked. An empty list is therefore useful only as the signal that charging
     * has ended. Every emission, and also an error, turns the loading indicator off.
     */
    private fun bindOnlineDataService() {
        val disp = onlineDataService.currentChargingSessions()
            .withLatestFrom(privateRepository.getAuthorize().toObservable(),
                BiFunction { onlineSessions: List<CurrentChargingSession>, auth: Authorize ->
                    Pair(auth, onlineSessions)
                })
            .filter { currentChargingSession != null || it.second.isNotEmpty() }
            .doOnEach { viewModel.loadingUpdated().accept(false) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ newData ->
                val authorizeData = newData.first
                val onlineSessions = newData.second

                // The station has finished the charging while we are still on the current charging screen,
                // so we leave this screen and stop polling
                if(currentChargingSession != null && !onlineSessions.any { cs -> cs.evse == currentChargingSession?.evse }) {
                    goToNextScreen(currentChargingSession)
                    pollSessionsDisposable?.dispose()
                    return@subscribe
                }
                // An empty list cannot reach this point. Before any session is tracked, the filter
                // needs a non-empty list. Once a session is tracked, an empty list fails the any
                // check above and returns early.
                val onlineSession = onlineSessions.first()

                // Values are shown only for sessions with a session id or for roaming sessions
                if (onlineSession.sessionId != null || onlineSession.isRoaming(false)) {
                    viewModel.valuesUpdated().accept(Pair(authorizeData.defaultVehicle?.version, onlineSessions))
                }
                // Location data is loaded on the first session (the tracked EVSE is still null)
                // and again whenever the first session moves to a different EVSE.
                if (onlineSession.evse != currentChargingSession?.evse) {
                    loadLocationData(onlineSession.locationId)
                }
                // Set after the EVSE comparison above so that the comparison still sees the
                // previous session.
                currentChargingSession = onlineSession
            }, {
                viewModel.onInfo()
            })
        // Stored so that the end-of-session branch can dispose polling without clearing the rest
        // of the manager.
        pollSessionsDisposable = disp
        disposableManager.add(disp)
    }

    /**
     * Asks the service to refresh. Any new sessions reach the screen through the polling stream in
     * bindOnlineDataService. Here only errors are logged.
     */
    fun refresh() {
        val refreshDisposable = onlineDataService.refreshChargingSessions()
            .subscribe({},
                { Timber.e(it) })
        disposableManager.add(refreshDisposable)
    }

    /**
     * Fetches the location, its photos and the current POI page in parallel. zip waits for all
     * three, and it fails if any of them fails. The list built from them replaces the whole
     * bottom-sheet content.
     */
    fun loadLocationData(locationId: Long) {
        val disposable = Single.zip(
            locationRepository.getLocation(locationId),
            locationRepository.getLocationPhotos(locationId),
            locationRepository.getLocationPois(locationId, settings.itemsPerPage, poiPageToLoad),
            Function3 { locationDetailsScheme, locationImagesScheme, chargingPoints ->
                Triple(locationDetailsScheme, locationImagesScheme, chargingPoints)
            }
        )
            .map {
                // Only the photo URIs are taken from the photo response. The header gets its
                // fields from the location details. The auth methods and the POI page go to the
                // helper alongside the header.
                return@map DetailsListHelperClass.createDetailsList(LocationDetailsHeader(it.first.id, it.first.name,
                            it.first.address.simplified, it.first.owner, it.first.workingTimesToday, it.first.isOpen247, it.first.access,
                            it.second.map { cp -> cp.uri }, it.first.ownerImage, it.first.isFavourite),
                            it.first.authMethods, it.third)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Replaces the whole list, not appends, so a reload for a new location drops the
                // earlier location's items.
                this.pois = it.toList()
                poiPageToLoad++
                poisDataSource.setData(it.toList())

                // Marks the bottom sheet as loaded. Nothing sets this on failure, and errors are
                // only logged.
                viewModel.bottomSheetLoadedUpdated(true)
                isLoadingPois = false
            },
            { Timber.e(it) })
        disposableManager.add(disposable)
    }

    /**
     * Does nothing until a session with a location is known, or while a page request is still
     * running.
     */
    fun loadMoreItems() {
        val locationId: Long? = currentChargingSession?.locationId
        // The flag blocks overlapping page requests. Both the success and error handlers clear it,
        // so a failed page load can be retried.
        if (!isLoadingPois && locationId != null) {
            // The flag is set on subscription, so a second call made before the reply arrives is
            // skipped.
            val disposableValue = locationRepository.getLocationPois(locationId, settings.itemsPerPage, poiPageToLoad)
                .doOnSubscribe{ isLoadingPois = true }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pointPageContent ->
                    poiPageToLoad++
                    pois = pois.union(pointPageContent.content).toMutableList()
                    isLoadingPois = false

                    poisDataSource.setData(pois)
                }, {
                    Timber.e(it)
                    isLoadingPois = false
                })
            disposableManager.add(disposableValue)
        }
    }

    /**
     * Maps the view model's bottom-sheet status to just its open flag for the header renderer.
     */
    override fun bottomSheetOpen() =
        viewModel.bottomSheetStatus().map { it.isOpen }

    override fun onNavigateClicked(lat: Double, lng: Double) {
        screenNavigator.goToGoogleNavigation(lat, lng)
    }

    override fun onPoiClicked(poi: Poi) {
        screenNavigator.goToPoiDetails(poi)
    }

    /**
     * Calls the add or remove endpoint. Only after the call succeeds does it rebuild the list with
     * the header's favourite flag changed and push it to the adapter. A failed call leaves the
     * list unchanged.
     */
    override fun onFavouriteClicked(makeFavourite: Boolean, locationId: Long) {
        fun changeFavourite(isFavourite: Boolean) {
            pois = pois.toMutableList().apply {
                // Relies on the first list item being a LocationDetailsHeader, as the cast
                // requires. The header is replaced by a copy, which makes the change visible to
                // the adapter's data.
                val header = (pois.first() as LocationDetailsHeader)
                set(0, header.copy(isFavourite = isFavourite))
            }
        }

        if (makeFavourite) {
            val disposable = locationRepository.setFavourite(locationId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    changeFavourite(true)
                    poisDataSource.setData(pois)
                }, { Timber.e(it) })
            disposableManager.add(disposable)
        }else {
            val disposable = locationRepository.removeFavourite(locationId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    changeFavourite(false)
                    poisDataSource.setData(pois)
                }, { Timber.e(it) })
            disposableManager.add(disposable)
        }
    }

    /**
     * Opens a support form under the charging-problems category. The location and session ids are
     * prefilled when a session is known, and are null otherwise.
     */
    fun onSupportClicked() {
        val category = SupportCategoriesEnum.PROBLEMS_DURING_CHARGING
        val meta = AddTicketMetadata(currentChargingSession?.locationId, null, currentChargingSession?.sessionId)
        screenNavigator.goToAddSupportTicket(NavigateToAddTicketBody("", category, meta))
    }

    /**
     * A non-roaming session with a session id goes to the stop-charging screen. A roaming session,
     * a session without an id, or a null session returns to the root.
     */
    fun goToNextScreen(session: CurrentChargingSession?) {
        if(session?.sessionId != null && !session.isRoaming(false)) {
            screenNavigator.goToStopCharging(currentChargingSession?.sessionId!!)
        } else {
            screenNavigator.popToRoot()
        }
    }

    /**
     * Uses a local copy of the session so that a poll update during the request cannot change
     * which session is stopped or routed afterwards.
     */
    fun onStopChargingClicked() {
        val theSession = currentChargingSession
        if (theSession?.evse != null) {

            // Roaming sessions are stopped through the roaming platform id. Others are stopped by
            // EVSE, connector and charge point. Both calls return the same result type.
            val observable : Single<Result<RoamingStopResponseScheme>> = if(theSession.isRoaming(false)) {
                privateRepository.stopChargingRoaming(theSession.evse, theSession.roamingPlatformId!!)
            } else {
                privateRepository.stopCharging(theSession.evse, theSession.connectorId, theSession.chargePointId)
            }

            val disposable = observable
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // On success it moves on as when the session ends. For the two listed API
                    // error codes it sets the charger-error flag in the view model. Any other
                    // failure shows the server message as a long error snackbar.
                    if (it.isSuccess) {
                        goToNextScreen(theSession)
                    } else if (it.error?.apiErrorCode == 6202L || it.error?.apiErrorCode == 6204L) {
                        viewModel.stopChargingChargerErrorUpdated().accept(true)
                    } else {
                        activityViewModel.onSnackbar().accept(
                            SnackbarPropsString(it.error?.message, SnackbarType.ERROR, Snackbar.LENGTH_LONG)
                        )
                    }
                }, { Timber.e(it) })
            disposableManager.add(disposable)
        }
    }

    /**
     * Needs only the connector id. On success it pops one screen instead of going through
     * goToNextScreen.
     */
    fun onForceStopChargingClicked() {
        val connectorId = currentChargingSession?.connectorId
        if (connectorId != null) {
            val disposable = privateRepository.stopChargingByForce(connectorId)
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        screenNavigator.pop()
                    } else {
                        activityViewModel.onSnackbar().accept(
                            SnackbarPropsString(it.error?.message, SnackbarType.ERROR, Snackbar.LENGTH_LONG)
                        )
                    }
                }, { Timber.e(it) })
            disposableManager.add(disposable)
        }
    }

    /**
     * Past times stop here. Otherwise the time is sent only when a session id is known, and no
     * request is made without one.
     */
    fun onDepartureTimeChanged(time: ZonedDateTime) {
        // A departure time in the past is rejected with an error snackbar
        when {
            time < ZonedDateTime.now() -> activityViewModel.onSnackbarRes().accept(
                SnackbarPropsStringRes(R.string.current_charging_departure_time_past_error, type = SnackbarType.ERROR)
            )
            currentChargingSession?.sessionId != null -> {
                val theSession = currentChargingSession
                val disposable = privateRepository.setChargingPreferences(theSession?.sessionId!!, time, null)
                    .bindProgressVM(viewModel.loadingUpdated())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ viewModel.departureTimmeUpdated().accept(Pair(theSession?.sessionId!!, time)) },
                               { Timber.e(it) })
                disposableManager.add(disposable)
            }
        }
    }
}
