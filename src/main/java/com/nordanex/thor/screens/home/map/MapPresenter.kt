/*
 * Drives the map screen by feeding user actions into view models and the screen navigator. These
 * actions are map moves, taps on location rows, map-type choices and navigation requests. At
 * construction it fills the map-type list from the stored preference. Every Rx subscription is
 * handed to the screen-scoped disposable manager. As the rows' selection listener, it sends row
 * taps down the same GPS-and-process path as onLocationSelected.
 */
package com.nordanex.thor.screens.home.map

import com.nordanex.thor.R
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.gps.GpsProvider
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.screens.home.LocationsViewModel
import com.nordanex.thor.ui.ScreenNavigator
import com.gojuno.koptional.toOptional
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.alvonex.poweradapter.adapter.RecyclerDataSource

import io.reactivex.android.schedulers.AndroidSchedulers

import timber.log.Timber

import javax.inject.Inject
import javax.inject.Named

@ScreenScope
class MapPresenter @Inject constructor(
    private val viewModel: MapViewModel,
    private val screenNavigator: ScreenNavigator,
    @ForScreen private val disposableManager: DisposableManager,
    private var locationsViewModel: LocationsViewModel,
    private val gpsProvider: GpsProvider,
    private val settingsPreferences: SettingsPreferences,
    @Named("MapTypeSource") private val mapTypeDataSource: RecyclerDataSource
) : MapLocationSelectionListener {

    init {
        val mapType = settingsPreferences.mapType

        // Only the entry whose id equals the stored map type is marked selected; a stored value
        // other than normal or satellite leaves neither selected.
        mapTypeDataSource.setData(
            listOf(
                MapType(GoogleMap.MAP_TYPE_NORMAL, mapType == GoogleMap.MAP_TYPE_NORMAL, R.string.default_map_view),
                MapType(GoogleMap.MAP_TYPE_SATELLITE, mapType == GoogleMap.MAP_TYPE_SATELLITE, R.string.satellite_map_view)
            )
        )
    }

    /**
     * Signals loading as soon as the GPS subscription starts. It then pairs each emitted device
     * position with the chosen location, as (gps, location), for the view model to process. Errors
     * are only logged.
     */
    fun onLocationSelected(location: Location) {
        disposableManager.add(
            gpsProvider.location
                .doOnSubscribe { viewModel.loadingLocation().run() }
                .subscribe(
                    { viewModel.processLocation().accept(it to location) },
                    { Timber.e(it) }
                )
        )
    }

    /**
     * Takes the first sheet state that has an id, then opens that location's screen on the main
     * thread. A state with an id is expected to also carry a name and a charger type.
     */
    fun onLocationClicked() {
        disposableManager.add(
            viewModel.mapSheetState()
                .filter { it.id != null }
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        screenNavigator.goToLocation(
                            LocationChargerProperties(
                                it.id!!,
                                it.name!!,
                                it.chargerType!!
                            )
                        )
                    },
                    { Timber.e(it) }
                )
        )
    }

    /**
     * A null bounds value is passed on as an empty Optional, so the view model always gets both
     * updates.
     */
    fun onMapMoved(latlng: LatLng, bounds: LatLngBounds?) {
        locationsViewModel.searchLocationUpdated().accept(latlng)
        locationsViewModel.boundsUpdated().accept(bounds.toOptional())
    }

    fun onNavigateClicked(lat: Double, lon: Double) =
        screenNavigator.goToGoogleNavigation(lat, lon)

    /**
     * The int is a GoogleMap map-type constant, the same values used as MapType ids.
     */
    fun onMapTypeSelected(mapType: Int) =
        viewModel.onMapTypeUpdated().accept(mapType)

    /**
     * Row taps from the location list arrive here.
     */
    override fun onMapLocationSelected(location: Location) {
        onLocationSelected(location)
    }
}
