/*
 * Holds map screen state in two BehaviorRelays that replay their latest value to new subscribers:
 * the bottom sheet's MapSheetState and the selected map type id. processLocation turns a device
 * location paired with a model location into a full sheet state including distance.
 * loadingLocation copies the current state with loading set, and sheetError logs the error and
 * replaces the state with an error-only one. The map type relay is exposed both as an observable
 * and as a consumer.
 */
package com.nordanex.thor.screens.home.map

import android.location.Location
import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class MapViewModel @Inject constructor() {

    private val mapSheetStateRelay = BehaviorRelay.create<MapSheetState>()
    private val mapTypeRelay = BehaviorRelay.create<Int>()

    init {
        // Seeding gives the relay a value at once, so subscribers get a non-loading state straight
        // away and loadingLocation's value read has a state to copy.
        mapSheetStateRelay.accept(MapSheetState(loading = false))
    }

    fun mapSheetState(): Observable<MapSheetState> = mapSheetStateRelay
    fun processLocation(): Consumer<Pair<Location, com.nordanex.thor.model.Location>> =
        object : Consumer<Pair<Location, com.nordanex.thor.model.Location>> {
            override fun accept(p0: Pair<Location, com.nordanex.thor.model.Location>) {
                val (location, ourLocation) = p0
                mapSheetStateRelay.accept(
                    MapSheetState(
                        id = ourLocation.id,
                        loading = false,
                        name = ourLocation.name,
                        distance = location.distanceTo(ourLocation.geoLatLng.toAndroidLocation()),
                        chargerType = ourLocation.chargerType,
                        address = ourLocation.address.simplified,
                        geo = ourLocation.geoLatLng.toAndroidLocation()
                    )
                )
            }
        }

    /**
     * Copying keeps the shown name, distance and address while only switching loading on.
     */
    fun loadingLocation() = Action {
        mapSheetStateRelay.accept(
                mapSheetStateRelay.value!!.copy(loading = true)
        )
    }

    fun sheetError(): Consumer<Throwable> {
        return Consumer { e ->
            Timber.e(e, "Error setting location details")
            mapSheetStateRelay.accept(
                MapSheetState(
                    loading = false,
                    errorRes = R.string.map_sheet_loading_error
                )
            )
        }
    }

    fun mapType(): Observable<Int> = mapTypeRelay
    /**
     * The relay itself is returned as the Consumer, so every id accepted here is emitted to
     * mapType subscribers.
     */
    fun onMapTypeUpdated(): Consumer<Int> = mapTypeRelay
}
