/*
 * Drives the booking details screen. On construction it loads a location, its photos and the first
 * page of its points of interest in parallel, builds a list with a header first, caches it in
 * `pois` and hands it to the data source. User actions cancel the booking, open the edit screen,
 * fetch connector data before moving to charging limits, or toggle the location favourite, which
 * rewrites the cached header and republishes the list. The edit screen reports new times through
 * onBookingChanged, which replaces the held booking so later edits start from them. Subscriptions
 * go to the screen-scoped disposable manager, and results are handled on the main thread.
 */
package com.nordanex.thor.screens.booking.details

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.main.SnackbarType
import com.nordanex.thor.model.Poi
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.screens.booking.create.CreateBookingController
import com.nordanex.thor.screens.booking.create.CreateBookingData
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.screens.location.DetailsListHelperClass
import com.nordanex.thor.screens.location.LocationDetailsHeader
import com.nordanex.thor.screens.location.LocationHeaderRendererBottomSheetSource
import com.nordanex.thor.screens.location.LocationHeaderRendererListener
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import com.nordanex.thor.util.settings.Settings
import com.alvonex.poweradapter.adapter.RecyclerDataSource
import com.alvonex.poweradapter.item.RecyclerItem
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class BookingDetailsPresenter @Inject constructor(private var booking: Booking, private val screenNavigator: ScreenNavigator,
                                                  private val rootViewModel: ActivityViewModel,
                                                  private val viewModel: BookingDetailsViewModel,
                                                  private val privateRepository: DuskyPrivateRepository,
                                                  private val locationRepository: LocationRepository,
                                                  private val dataSource: RecyclerDataSource,
                                                  private val settings: Settings,
                                                  @ForScreen private val disposableManager: DisposableManager
) : LocationHeaderRendererListener,
    LocationHeaderRendererBottomSheetSource, CreateBookingController.BookingChangedListener
{
    // Cached copy of the rendered list; empty until the initial load succeeds, and afterwards item
    // 0 is the LocationDetailsHeader that onFavouriteClicked replaces.
    private var pois = listOf<RecyclerItem>()

    init {
            // zip emits only once all three requests succeed, so one failure logs the error and
            // leaves the list empty; points of interest are requested as page 1 with
            // settings.itemsPerPage items.
            disposableManager.add(Single.zip(locationRepository.getLocation(booking.locationId), locationRepository.getLocationPhotos(booking.locationId),
                            locationRepository.getLocationPois(booking.locationId, settings.itemsPerPage, 1), Function3 { location, images, poisPage ->
                        Triple(location, images, poisPage)
                    }).map { (location, images, poisPage) ->
                        DetailsListHelperClass.createDetailsList(LocationDetailsHeader(location.id, location.name, location.address.simplified,
                                location.owner, location.workingTimesToday, location.isOpen247, location.access,
                                images.map { it.uri }, location.ownerImage, location.isFavourite), location.authMethods, poisPage)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Kept so a favourite change can rebuild the list without fetching it
                        // again.
                        pois = it.toList()
                        dataSource.setData(it.toList())
                    }, { Timber.e(it) }))
    }

    fun onNavigateClicked() {
        screenNavigator.goToGoogleNavigation(booking.location.latitude, booking.location.longitude)
    }

    fun onCancelClicked() {
        // While the delete runs, bindProgressVM ties it to the view model's loading updates;
        // success shows a confirmation and pops the screen, failure shows an error snackbar and
        // stays on this screen.
        disposableManager.add(privateRepository.deleteBooking(booking.id)
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    rootViewModel.onSnackbarRes().accept(SnackbarPropsStringRes(R.string.msg_booking_canceled))
                    screenNavigator.pop()
                }, {
                    rootViewModel.onSnackbarRes().accept(SnackbarPropsStringRes(R.string.error_canceling_booking, SnackbarType.ERROR))
                }))
    }

    fun onEditClicked(listener: CreateBookingController.BookingChangedListener) {
        // The caller passes the listener; in this class it can be the presenter itself, whose
        // onBookingChanged takes the edited times.
        screenNavigator.goToCreateBooking(CreateBookingData(booking.evse, booking.id, booking.connectorId, booking.from, booking.to), listener)
    }

    fun onChargeClicked() {
        disposableManager.add(privateRepository.getConnectorData(booking.evse)
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The payment flag and the charge point, connector, location and evse ids come
                    // from the connector data fetched for the booked evse; the remaining arguments
                    // are passed as null.
                    screenNavigator.goToLimits(ChargingLimitsPresenter.LimitsInitObject(StartChargingDataObj(booking.evse, it.chargePointId, it.paymentRequired, null, null,
                                    it.connectorId, it.locationId, it.evseId), null))
                }, {
                    rootViewModel.onSnackbarRes().accept(SnackbarPropsStringRes(R.string.error_starting_charging, SnackbarType.ERROR))
                }))
    }

    // Location Header Renderer Listener
    override fun onNavigateClicked(lat: Double, lng: Double) {
        screenNavigator.goToGoogleNavigation(lat, lng)
    }

    override fun onPoiClicked(poi: Poi) {
        screenNavigator.goToPoiDetails(poi)
    }

    //LocationHeaderRendererBottomSheetSource
    override fun bottomSheetOpen(): Observable<Boolean> {
        return viewModel.bottomSheetOpen()
    }

    override fun onFavouriteClicked(makeFavourite: Boolean, locationId: Long) {
        // Replaces item 0 with a copy of the header carrying the new state and keeps the other
        // items; first() throws if the list is still empty.
        val changeFavourite = { state: Boolean ->
            val detailsHeader = pois.first() as LocationDetailsHeader
            pois = pois.toMutableList().asSequence().mapIndexed { index, recyclerItem ->
                if (index == 0)
                    detailsHeader.copy(isFavourite = state)
                else recyclerItem }.toList()
        }
        // The cache changes only after the server call succeeds; on failure the error is logged
        // and the header keeps its old state.
        if (makeFavourite) {
            disposableManager.add(locationRepository.setFavourite(locationId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        changeFavourite(true)
                        dataSource.setData(pois)
                    }, { Timber.e(it) }))
        } else {
            disposableManager.add(locationRepository.removeFavourite(locationId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        changeFavourite(false)
                        dataSource.setData(pois)
                    }, { Timber.e(it) }))
        }
    }

    override fun onBookingChanged(from: ZonedDateTime, to: ZonedDateTime) {
        // Only the times change; the id, evse and connector stay, so the next edit screen opens
        // with the updated times.
        booking = booking.copy(from = from, to = to)
    }

    fun bottomSheetStateChanged(isOpen: Boolean) {
        // Pushes into the relay that bottomSheetOpen exposes, so header renderers observing it see
        // the change.
        viewModel.bottomSheetExpansionUpdated().accept(isOpen)
    }

    private fun bookingUpadet() {

    }
}
