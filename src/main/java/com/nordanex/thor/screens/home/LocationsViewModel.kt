/*
 * Activity-scoped holder of the home screen's state, kept in BehaviorRelays so that each new
 * subscriber first gets the latest value. Callers push updates through the returned Consumers and
 * read state through the matching Observables. The locations relay is seeded in init, so the copy
 * calls that read its value always have a state to start from. A search sets loading, and then
 * either processLocations or locationsError clears it.
 */
package com.nordanex.thor.screens.home

import android.location.Location

import com.nordanex.thor.R
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.di.ActivityScope
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

import timber.log.Timber

@ActivityScope
class LocationsViewModel @Inject constructor(
    settings: SettingsPreferences
) {
  /**
   * Every update copies the current state, so fields that an update does not touch carry over from
   * the previous state.
   */
  private val locationsRelay = BehaviorRelay.create<LocationsState>()
  /**
   * Has no value until the first user location arrives, so subscribers get nothing until then.
   */
  private val userPosition = BehaviorRelay.create<Location>()
  private val searchPosition = BehaviorRelay.create<LatLng>()
  /**
   * Starts at None, so subscribers get an empty Optional before any bounds are reported.
   */
  private val boundsRelay = BehaviorRelay.createDefault<Optional<LatLngBounds>>(None)

  /**
   * The radius comes from the saved settings once, when the view model is built; later changes
   * arrive through radiusUpdated.
   */
  init {
    locationsRelay.accept(
        LocationsState(
            loading = true,
            areFiltersApplied = false,
            radius = settings.searchRadius
        )
    )
  }

  fun locationsState(): Observable<LocationsState> = locationsRelay

  /**
   * Clears loading and errorRes, so a successful load after an error reports isSuccess again.
   */
  fun processLocations(): Consumer<List<com.nordanex.thor.model.Location>> = Consumer { locations ->
    Timber.d("Processing locations")
    locationsRelay.accept(
        locationsRelay.value.copy(
            loading = false,
            locations = locations,
            errorRes = -1
        )
    )
  }

  fun searchOnLocationStarted(): Consumer<Location> {
    // Keeps the current locations and any errorRes, and only marks loading and records where the
    // search is centred.
    return Consumer { location ->
      locationsRelay
          .accept(
              locationsRelay.value.copy(
                  loading = true,
                  searchLocation = location
              )
          )
    }
  }

  fun userLocation(): Observable<Location> = userPosition

  fun userLocationUpdated(): Consumer<Location> = Consumer { location ->
    userPosition.accept(location)
  }

  fun searchLocation(): Observable<LatLng> = searchPosition

  fun searchLocationUpdated(): Consumer<LatLng> = Consumer { location ->
    searchPosition.accept(location)
  }

  fun filtersUpdated(): Consumer<Boolean> = Consumer { areFiltersActive ->
    if (locationsRelay.hasValue()) {
      locationsRelay.accept(locationsRelay.value.copy(areFiltersApplied = areFiltersActive))
    }
  }

  fun radiusUpdated(): Consumer<Float> = Consumer { radius ->
    if (locationsRelay.hasValue()) {
      locationsRelay.accept(locationsRelay.value.copy(radius = radius))
    }
  }

  /**
   * Keeps the previously loaded locations, so the list can still be shown next to the error
   * message.
   */
  fun locationsError(): Consumer<Throwable> = Consumer { throwable ->
    Timber.e(throwable, "Error getting locations")

    // Setting errorRes makes isSuccess false until processLocations resets it to -1.
    locationsRelay
        .accept(
            locationsRelay
                .value
                .copy(
                    loading = false,
                    errorRes = R.string.get_locations_error
                )
        )
  }

  fun bounds(): Observable<Optional<LatLngBounds>> = boundsRelay
  fun boundsUpdated(): Consumer<Optional<LatLngBounds>> =
      Consumer { bounds -> boundsRelay.accept(bounds) }

  /**
   * Returns null until a user position has arrived; otherwise it returns the straight-line
   * distance in metres from Location.distanceTo.
   */
  private fun getDistance(loc: Location): Float? {
    if (userPosition.hasValue()) {
      return userPosition.value.distanceTo(loc)
    }
    return null
  }
}
