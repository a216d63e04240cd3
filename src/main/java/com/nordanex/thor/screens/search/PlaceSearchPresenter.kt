/*
 * Runs a place search screen. At start, past searches fill the list. Typed text then flows through
 * a relay, is debounced, is paired with the current GPS location and is sent as a prediction
 * request whose results replace the list. Picking a place resolves its coordinates with the same
 * session token, publishes them to LocationsViewModel and pops the screen. The loading flag in
 * SearchViewModel is raised and cleared along both paths, and every subscription goes to the
 * screen-scoped disposable manager.
 */
package com.nordanex.thor.screens.search

import android.annotation.SuppressLint
import com.nordanex.thor.data.places.PlacesRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.gps.GpsProvider
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.Place
import com.nordanex.thor.screens.home.LocationsViewModel
import com.nordanex.thor.ui.ScreenNavigator
import com.gojuno.koptional.toOptional
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.jakewharton.rxrelay2.BehaviorRelay
import com.alvonex.poweradapter.adapter.RecyclerDataSource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@ScreenScope
@SuppressLint("CheckResult")
class PlaceSearchPresenter @Inject constructor(
    val viewModel: SearchViewModel,
    val locationsViewModel: LocationsViewModel,
    val screenNavigator: ScreenNavigator,
    @ForScreen val disposableManager: DisposableManager,
    val placesRepository: PlacesRepository,
    val dataSource: RecyclerDataSource,
    val gpsProvider: GpsProvider
) {

    /**
     * The empty default is replayed to the subscriber and dropped by the filter, so no request
     * runs until text is typed; clearing the field likewise sends nothing and leaves the last list
     * in place.
     */
    private val predictionRelay = BehaviorRelay.createDefault<String>("")

    /**
     * Created once per presenter and shared by prediction and coordinate calls.
     */
    private val sessionToken = placesRepository.createSessionToken()

    init {
        // Runs from init, so both streams are live as soon as the presenter is injected.
        bindPredictions()
    }

    fun bindPredictions() {
        // Each non-empty query waits for a location fix, and switchMap drops an older request once
        // a newer query arrives; the bounds span 0.01 degrees north-east of the fix, e.g. (59.0,
        // 10.0) to (59.01, 10.01).
        disposableManager.add(
            placesRepository.getPastSearches()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Shows past searches first; later prediction results overwrite them.
                    dataSource.setData(it)
                }, {
                    Timber.e(it)
                }),

            predictionRelay
                .filter { it.isNotEmpty() }
                .doOnNext { viewModel.loadingUpdated().accept(true) }
                .debounce(500, TimeUnit.MILLISECONDS)
                .flatMap { search ->
                    gpsProvider
                        .getLocation()
                        .toObservable()
                        .map { search to it }
                }
                .switchMap { (search, location) ->
                    // Bias predictions to a small area starting at the current location
                    placesRepository.getPlacesPredictions(
                        search,
                        LatLngBounds(
                            LatLng(location.latitude, location.longitude),
                            LatLng(location.latitude + 0.01, location.longitude + 0.01)
                        ),
                        sessionToken
                    )
                        .doOnError {
                            Timber.e(it)
                            // The error is swallowed by the empty fallback below, which keeps the
                            // stream alive but emits nothing, so loading must be cleared here.
                            viewModel.loadingUpdated().accept(false)
                        }
                        .onErrorResumeNext(Observable.empty())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { viewModel.loadingUpdated().accept(false) }
                .subscribe({
                    // Loading is shown as soon as text arrives, before the 500 ms debounce, and
                    // cleared when predictions come back or the request fails.
                    dataSource.setData(it)
                }, {
                    Timber.e(it)
                }
                )
        )
    }


    fun onSearchTextChanged(query: String) {
        // Each text change feeds the debounced prediction stream.
        predictionRelay.accept(query)
    }

    fun onPlaceClicked(place: Place) {
        // Loading is raised on subscribe and cleared on error.
        disposableManager.add(placesRepository.getPlaceCoordinates(
            place,
            sessionToken
        ).doOnSubscribe { viewModel.loadingUpdated().accept(true) }
            .doOnError { viewModel.loadingUpdated().accept(false) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    locationsViewModel.searchLocationUpdated().accept(it.latLng)
                    // A null viewport becomes an empty optional.
                    locationsViewModel.boundsUpdated().accept(it.viewport.toOptional())
                    // Pops only after location and bounds are both published.
                    screenNavigator.pop()

                }, {
                Timber.e(it)
            }
            ))

    }
}
