/*
 * Turns the view model's locations state into the rows of the locations list and pushes them into
 * the shared RecyclerDataSource that the controller's adapter reads. The pipeline is subscribed
 * once, from the constructor, and kept in the screen's DisposableManager. Each finished state is
 * paired with the GPS position, mapped to items sorted by distance, and cut to a size limit with a
 * trailing message card. The result is then delivered on the main thread. Row clicks open the
 * location screen, and refreshes go out through the user input bus.
 */
package com.nordanex.thor.screens.home.locations_list

import com.nordanex.thor.R
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.gps.GpsProvider
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.recycler_items.LocationRecyclerItem
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.screens.home.LocationsUserInputBus
import com.nordanex.thor.screens.home.LocationsViewModel
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.list.ListItemCutoffCardMessage
import com.nordanex.thor.util.settings.Settings
import com.alvonex.poweradapter.adapter.RecyclerDataSource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Presenter for locations list screen.
 */
@ScreenScope
class LocationsListPresenter @Inject constructor(
        private val viewModel: LocationsViewModel,
        private val dataSource: RecyclerDataSource,
        @ForScreen private val disposables: DisposableManager,
        private val gpsProvider: GpsProvider,
        internal val settings: Settings,
        internal val localisationService: LocalisationService,
        private val screenNavigator: ScreenNavigator,
        private val locationsUserInputBus: LocationsUserInputBus)

    : LocationRecyclerItemRenderer.LocationRecyclerItemRendererListener {

    init
    {
        // Runs at construction, so the list starts updating as soon as the presenter is injected,
        // without waiting for a call from the view.
        bindLocations()
    }

    private fun bindLocations()
    {
        // Handle latest state of locations list from viewmodel
        disposables.add(viewModel.locationsState()
                .filter { !it.loading }     // Do not handle updates while still refreshing data
                // Combine location state with current GPS position into list of location items
                // -- For each location, create item and populate generic fields, distance to user
                .flatMap({ gpsProvider.location.toObservable()
                        .doOnError { Timber.e(it) }
                        .onErrorResumeNext(Observable.empty()) },
                        { state, gps ->
                            state.locations.map {
                                // Each item carries two distances in metres, as
                                // Location.distanceTo returns them: one from the GPS fix and one
                                // from the state's search location. Only the GPS distance orders
                                // the list, nearest first. If the GPS source fails, the error is
                                // logged and that state yields no list, so the earlier rows stay
                                // shown.
                                LocationRecyclerItem(
                                        it.id,
                                        it.name,
                                        it.address.simplified,
                                        it.geoLatLng.toAndroidLocation().distanceTo(gps),
                                        it.geoLatLng.toAndroidLocation().distanceTo(state.searchLocation),
                                        it.status,
                                        it.availableEvses,
                                        it.chargerType)
                            }.sortedBy { it.distanceFromUser }
                        })
                .flatMap {
                    // The check is strictly greater than the limit. With a limit of 20, exactly 20
                    // items are shown unchanged, while 25 items become the first 20 plus one
                    // cutoff card, 21 rows in all.
                    if (it.size > settings.maxLocationsListItems)
                        // The card text comes from the translation lookup; if that lookup fails,
                        // the error is logged and nothing is emitted for this state, leaving the
                        // old rows in place.
                        localisationService.getTranslation(R.string.list_cutoff_message)
                                .map { translation ->
                                    it.subList(0, settings.maxLocationsListItems) +
                                            ListItemCutoffCardMessage(1L, translation)
                                }
                                // Convert to observable
                                .toObservable()
                                .doOnError { e -> Timber.e(e) }
                                .onErrorResumeNext(Observable.empty())
                    else
                        Observable.just(it)
                }
                // Deliver items to recycler data source on main thread
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { dataSource.setData(it) },
                        { Timber.e(it) }
                ))
    }

    override fun onLocationClicked(locationId: Long, locationName: String, chargerType: ChargerType)
    {
        // Navigate to location details screen
        screenNavigator.goToLocation(LocationChargerProperties(locationId, locationName, chargerType))
    }

    fun onRefresh()
    {
        // The value returned by requestLocationsUpdate() is run at once; any resulting list
        // reaches this screen only through the locationsState() stream subscribed above.
        locationsUserInputBus.requestLocationsUpdate().run()
    }
}
