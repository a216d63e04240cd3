/*
 * Loads the signed-in user's favourite charging locations and turns them into rows for a recycler
 * list, with section headers, distances from the user and an empty-state row. Each load reads the
 * auth state once, fetches favourites and one GPS fix, sorts and groups the rows, then hands them
 * to the data source on the main thread. Loading, error and login state go to FavouriteViewModel.
 * Every subscription is added to the screen's DisposableManager. A load runs at construction, on
 * refresh, and on each auth-state emission.
 */
package com.nordanex.thor.screens.home.favourite

import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.gps.GpsProvider
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.recycler_items.EmptyListItem
import com.nordanex.thor.model.recycler_items.LocationRecyclerItem
import com.nordanex.thor.model.schemes.FavouriteLocationScheme
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.screens.home.locations_list.LocationRecyclerItemRenderer
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.views.generic_list_items.ListItemTitle
import com.alvonex.poweradapter.adapter.RecyclerDataSource
import com.alvonex.poweradapter.item.RecyclerItem
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@ScreenScope
class FavouritePresenter @Inject constructor(
    private val viewModel: FavouriteViewModel,
    private val dataSource: RecyclerDataSource,
    @ForScreen private val disposableManager: DisposableManager,
    private val authRepository: AuthRepository,
    private val screenNavigator: ScreenNavigator,
    private val gpsProvider: GpsProvider,
    private val locationRepository: LocationRepository
) : LocationRecyclerItemRenderer.LocationRecyclerItemRendererListener{

    /**
     * The first load runs before the auth subscription exists, so the list can fill without
     * waiting for a sign-in change.
     */
    init {
        getFavourites()
        bindUserStatud()
    }

    fun bindUserStatud() {
        disposableManager.add(authRepository.isUserAuthenticated()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The status goes to the view model before reloading, so a signed-out user gets
                // the login message.
                viewModel.userStatusChanged().accept(it)
                getFavourites()
            })
    }

    fun getFavourites() {
        // first(false) uses only the current auth value, or false if the stream ends empty. The
        // filter then ends the chain without items for a signed-out user, which leaves the
        // existing list untouched.
        disposableManager.add(authRepository.isUserAuthenticated()
            .first(false)
            .filter { it }
            .flatMap { locationRepository.getFavourites().toMaybe() }
            .flatMap({ gpsProvider.getLocation().toMaybe() }, { locations, gpsLocation ->
                locations.map {
                    // Distance is measured from each favourite's coordinates to the single GPS
                    // fix, so every row uses the same user position.
                    LocationRecyclerItem(
                        locationId = it.id,
                        name = it.name,
                        address = it.address.simplified,
                        distanceFromUser = it.geoLatLng.toAndroidLocation().distanceTo(gpsLocation),
                        distanceFromSearchPoint = null,
                        status = it.status,
                        availableEvses = it.availableEvses,
                        chargerType = it.chargerType,
                        favouriteSource = it.favouriteSource
                    )
                }
            })
            .map { list -> list.sortedBy { it.favouriteSource.priority } }
            .map {
                // sortedBy keeps groups contiguous. For example, for [M, M, A] the indices are 0
                // and 2, giving [title1, M, M, title2, A].
                val mostUsedIndex: Int = it.indexOfFirst { it.favouriteSource == FavouriteLocationScheme.FavouriteSource.MOSTLY_USED_PUBLIC }
                var manuallyAddedIndex: Int = it.indexOfFirst { it.favouriteSource == FavouriteLocationScheme.FavouriteSource.MANUALLY_ADDED }
                val list = it.toMutableList<RecyclerItem>()
                if (mostUsedIndex != -1) {
                    // the inserted header shifts the second header's position by one
                    if(manuallyAddedIndex != -1) manuallyAddedIndex++
                    list.add(mostUsedIndex, ListItemTitle(1, null, R.string.favourites_most_used))
                }
                // Either header is skipped when its group has no items.
                if (manuallyAddedIndex != -1) {
                    list.add(manuallyAddedIndex, ListItemTitle(2, null, R.string.favourites_manually_added))
                }
                list
            }
            .map {
                // An empty result becomes a single placeholder row rather than an empty list.
                if(it.isEmpty()) listOf(EmptyListItem(id = 0L, message = null, src = R.drawable.list_item_no_favourites, messageRes = R.string.list_empty_no_favourites))
                else it
            }
            .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
            .doOnEvent { _, _ -> viewModel.loadingUpdated().accept(false) }
            .doOnSuccess { viewModel.itemsUpdated(it.size) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Both headers and location rows go to the same data source.
                dataSource.setData(it)
            }, {
                // A failure in the auth, favourites or GPS step reaches here and sets the
                // loading-error message.
                viewModel.errorUpdated().accept(it)
            }))
    }

    /**
     * Opens the clicked location's details, passing its id, name and charger type.
     */
    override fun onLocationClicked(locationId: Long, locationName: String, chargerType: ChargerType) {
        screenNavigator.goToLocation(LocationChargerProperties(locationId, locationName, chargerType))
    }

    /**
     * Pull-to-refresh reruns the full load, including the auth check.
     */
    fun onRefresh() {
        getFavourites()
    }
}
