/*
 * Drives a charging location screen that fills two lists: connector rows, and a details list of a
 * header row followed by points of interest. On construction it fetches the location, its photos
 * and the first page of points of interest together and fills both lists. Later calls add further
 * pages, reload only the connectors, or flip the favourite flag in the header row. The fields
 * `pois`, `isLoadingPois` and `poiPageToLoad` are shared by these paths, and favourite handling
 * relies on the header row that the first load puts at index 0. Connector and header clicks end in
 * navigation or in a dialog sent through the view model.
 */
package com.nordanex.thor.screens.location

import com.nordanex.thor.R
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.Image
import com.nordanex.thor.model.LocationDetails
import com.nordanex.thor.model.PaginatedContent
import com.nordanex.thor.model.Poi
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.model.dialog.AlertDialogDataRes
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.enums.ConnectorStatus
import com.nordanex.thor.model.recycler_items.ConnectorRecyclerItem
import com.nordanex.thor.model.schemes.LocationsDetailsScheme
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.screens.booking.create.CreateBookingData
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.screens.pricing.TariffBreakdownRequirements
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import com.nordanex.thor.util.settings.Settings
import com.alvonex.poweradapter.adapter.RecyclerDataSource
import com.alvonex.poweradapter.item.RecyclerItem

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

/**
 * Implements the header renderer callbacks, so navigation, point-of-interest and favourite clicks
 * from the header row arrive here.
 */
@ScreenScope
class LocationPresenter @Inject constructor(
    @Named("LocationConnectorsDataSource") private val connectorsDataSource: RecyclerDataSource,
    @Named("LocationPoisDataSource") private val poisDataSource: RecyclerDataSource,
    @ForScreen private val disposables: DisposableManager,
    private val locationChargingProperties: LocationChargerProperties,
    private val locationRepository: LocationRepository,
    private val viewModel: LocationViewModel,
    private val screenNavigator: ScreenNavigator,
    private val settings: Settings
) : LocationHeaderRendererListener, LocationHeaderRendererBottomSheetSource {

    /**
     * Local copy of everything shown in the details list, with the header at index 0 and points of
     * interest after it; each change is made here first and then pushed to `poisDataSource`.
     */
    private var pois: List<RecyclerItem> = emptyList()
    /**
     * Guards `loadMoreItems` against overlapping page requests.
     */
    private var isLoadingPois = false
    /**
     * Next page to request; the first load uses page 1, so after it succeeds the next request asks
     * for page 2.
     */
    private var poiPageToLoad = 1

    init {
        // Starts fetching as soon as the presenter is created, so the view doesn't have to trigger
        // the first load.
        load()
    }

    /**
     * Fetches the location again (second argument true) and replaces only the connector rows; the
     * details list and the page counter stay as they are.
     */
    private fun refreshConnectors() {
        val disposable = locationRepository.getLocation(
            locationChargingProperties.locationId, true
        ).bindProgressVM(viewModel.connectorsLoadingUpdated())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                connectorsDataSource.data = locationToLocationRecyclerItem(
                    it.friendlyCode, it.chargePoints,
                    it.roamingActorId, it.roamingPlatformId
                )
            }, {
                Timber.e("Error loading connectors")
                Timber.e(it)
            })
        disposables.add(disposable)
    }

    private fun locationToLocationRecyclerItem(
        locationFriendlyCode: String,
        chargePoints: List<LocationsDetailsScheme.ChargePointScheme>,
        roamingActorId: Long?, roamingPlatformId: Long?
    ): List<ConnectorRecyclerItem> {
        // Builds one row per connector of every EVSE of every charge point; for example, two
        // charge points with two EVSEs of one connector each give four rows. A connector that
        // isn't open is shown as OUT_OF_WORKING_TIME whatever its reported status, and a charge
        // point that needs no identification marks its rows as plug and charge.
        return chargePoints.flatMap { cp ->
            cp.evses.flatMap { evse ->
                evse.connectors.map { connectorScheme ->
                    val connector = connectorScheme.toModel()
                    ConnectorRecyclerItem(
                        id = connector.id,
                        evse = if (locationChargingProperties.chargerType == ChargerType.ROAMING) {
                            // Roaming chargers are labelled by the charge point's code alone.
                            cp.friendlyCode
                        } else {
                            // Other chargers get a joined label; location "ABC", charge point
                            // "01", EVSE "2" and connector code "A" give "ABC-01-2-A".
                            locationFriendlyCode +
                                    "-" + cp.friendlyCode +
                                    "-" + evse.friendlyCode +
                                    "-" + connector.protocolConnectorCode
                        },
                        maxPower = evse.maxPower,
                        connectorType = connector.type,
                        isRemoteStartSupported = evse.remoteStartEnabled,
                        status = if (connector.isOpen) connector.status else ConnectorStatus.OUT_OF_WORKING_TIME,
                        isBookingEnabled = evse.reservationMgmEnabled,
                        isPayable = connector.isPayable,
                        chargePointId = cp.id,
                        isRoaming = locationChargingProperties.chargerType == ChargerType.ROAMING,
                        tariffs = connector.tariffs,
                        tariffComplexity = connector.tariffComplexity,
                        connectorId = connector.id,
                        isPlugAndCharge = !cp.chargePointIdentificationRequired,
                        roamingActorId = roamingActorId,
                        roamingPlatformId = roamingPlatformId,
                        locationId = connector.locationId,
                        chargePointFriendlyCode = cp.friendlyCode,
                        evseFriendlyCode = connector.protocolConnectorCode,
                        evseId = evse.id
                    )
                }
            }
        }
    }

    private fun load() {
        // The three requests are zipped, so the map step runs only once all three succeed, and any
        // single failure goes to the error handler with neither list filled. The loading flag is
        // raised on subscribe and lowered on success or error through doOnEvent.
        Single.zip(
            locationRepository.getLocation(locationChargingProperties.locationId),
            locationRepository.getLocationPhotos(locationChargingProperties.locationId),
            locationRepository.getLocationPois(
                locationChargingProperties.locationId,
                settings.itemsPerPage, poiPageToLoad
            )
        ) { a: LocationDetails, b: List<Image>,
            c: PaginatedContent<Poi> ->
            Triple(a, b, c)
        }.doOnSubscribe {
            viewModel.connectorsLoadingUpdated().accept(true)
        }.doOnEvent { _, _ -> viewModel.connectorsLoadingUpdated().accept(false) }
            .map { (locationDetails, photos, poisContent) ->
                val connectors = locationDetails.let {
                    locationToLocationRecyclerItem(
                        it.friendlyCode, it.chargePoints,
                        it.roamingActorId, it.roamingPlatformId
                    )
                }

                val images = photos.map { it.uri }
                val detailsList = LocationDetailsHeader(
                    id = locationDetails.id,
                    name = locationDetails.name,
                    address = locationDetails.address.simplified,
                    owner = locationDetails.owner,
                    workingTimes = locationDetails.workingTimesToday,
                    isOpen247 = locationDetails.isOpen247,
                    access = locationDetails.access,
                    locationPhotos = images,
                    ownerPhoto = locationDetails.ownerImage,
                    isFavourite = locationDetails.isFavourite
                ).let {
                    // The header, the location's auth methods and the first page of points of
                    // interest are merged into one list, and `onFavouriteClicked` later depends on
                    // its first element.
                    DetailsListHelperClass.createDetailsList(
                        it,
                        locationDetails.authMethods,
                        poisContent
                    )
                }

                Pair(connectors, detailsList)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                connectorsDataSource.data = it.first
                pois = it.second.toList()
                // Page 1 has now been consumed, so the next `loadMoreItems` asks for page 2.
                poiPageToLoad += 1
                poisDataSource.data = it.second.toList()
                isLoadingPois = false
            }, {
                Timber.e(it)
            }).also { disposables.add(it) }
    }

    fun onRefresh() {
        refreshConnectors()
    }

    fun bottomSheetStateChanged(isOpen: Boolean) {
        viewModel.bottomSheetExpansionUpdated().accept(isOpen)
    }

    fun loadMoreItems() {
        // Skips a request while one is in flight. The flag is set on subscribe and cleared once the
        // request succeeds or fails.
        if (isLoadingPois) return
        // Requests the page in `poiPageToLoad` with the same page size the first load used.
        locationRepository.getLocationPois(
            locationChargingProperties.locationId,
            settings.itemsPerPage, poiPageToLoad
        ).doOnSubscribe {
            isLoadingPois = true
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The page advances only on success, so after a failure the next call asks for the
                // same page again.
                poiPageToLoad += 1
                // `union` keeps the existing rows first, appends the new ones in order and drops
                // any row equal to one already present.
                pois = pois.union(it.content).toMutableList()
                isLoadingPois = false
                poisDataSource.data = pois
            }, {
                // Clearing the flag on error too keeps one failure from blocking all later page
                // loads.
                isLoadingPois = false
                Timber.e(it)
            }).also { disposables.add(it) }
    }

    override fun onNavigateClicked(lat: Double, lng: Double) {
        screenNavigator.goToGoogleNavigation(lat, lng)
    }

    override fun bottomSheetOpen(): Observable<Boolean> = viewModel.bottomSheetOpen()

    override fun onPoiClicked(poi: Poi) {
        screenNavigator.goToPoiDetails(poi)
    }

    /**
     * Both branches differ only in the endpoint and the flag value, and the header is changed only
     * after the server call succeeds.
     */
    override fun onFavouriteClicked(makeFavourite: Boolean, locationId: Long) {
        // The first item of the details list is the location header
        fun changeFavourite(isFavourite: Boolean) {
            // The cast relies on the first load having placed a `LocationDetailsHeader` at index
            // 0.
            val header = pois.first() as LocationDetailsHeader
            // Copies the list and replaces the header, so `pois` gets a new list instead of having
            // the old one changed in place.
            pois = pois.toMutableList().apply {
                set(0, header.copy(isFavourite = isFavourite))
            }
        }
        if (makeFavourite) {
            locationRepository.setFavourite(locationId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    changeFavourite(true)
                    poisDataSource.data = pois
                }, { Timber.e(it) }).also { disposables.add(it) }
        } else {
            locationRepository.removeFavourite(locationId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    changeFavourite(false)
                    poisDataSource.data = pois
                }, { Timber.e(it) }).also { disposables.add(it) }
        }
    }

    fun onChargeClicked(
        evse: String, chargePointId: Long, isPayable: Boolean,
        connectorId: Long, isPlugAndCharge: Boolean,
        roamingActorId: Long?, roamingPlatformId: Long?,
        locationId: Long, evseId: Long
    ) {
        // Plug-and-charge connectors start on their own, so only a notice is shown; the rest go to
        // the limits screen. The connector id is passed after the roaming ids, in a different
        // order from this method's parameters.
        if (isPlugAndCharge) viewModel.dialogUpdated().accept(
            AlertDialogDataRes(R.string.msg_plug_and_charge, R.string.ok_btn, null)
        ) else screenNavigator.goToLimits(
            ChargingLimitsPresenter.LimitsInitObject(
                StartChargingDataObj(
                    evse, chargePointId, isPayable, roamingActorId, roamingPlatformId,
                    connectorId, locationId, evseId
                ),
                null
            )
        )
    }

    fun onBookClicked(item: ConnectorRecyclerItem) {
        // Booking needs only the connector's EVSE label.
        screenNavigator.goToCreateBooking(CreateBookingData(item.evse), null)
    }

    fun onTariffsClicked(connectorId: Long, chargePointId: Long, locationId: Long) {
        // The tariff breakdown takes the location id as a string, so it is converted here.
        screenNavigator.goToTariffsBreakdown(
            TariffBreakdownRequirements(connectorId, chargePointId, locationId.toString())
        )
    }
}
