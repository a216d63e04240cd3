/*
 * Serves location data to callers as RxJava Singles, getting a LocationRequester from the injected
 * provider on each call and moving subscription onto the named network scheduler. Search turns a
 * FiltersState into the requester's query arguments. Detail and tariff lookups first obtain the
 * current UI culture and pass it through. Errors from search and detail calls are logged with
 * Timber before they reach the subscriber.
 */
package com.nordanex.thor.data.location

import com.nordanex.thor.base.BaseRepository
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.Image
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.LocationDetails
import com.nordanex.thor.model.schemes.payment.TariffScheme
import com.nordanex.thor.networking.HttpResultParser
import com.nordanex.thor.screens.filters.FiltersState
import com.squareup.moshi.Moshi
import io.reactivex.Scheduler
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class LocationRepository @Inject constructor(
    private val moshi: Moshi,
    private val localisationService: LocalisationService,
    private val locationRequesterProvider: Provider<LocationRequester>,
    @Named(value = "network_scheduler") private val scheduler: Scheduler,
    httpResultParser: HttpResultParser
) : BaseRepository(moshi, httpResultParser) {

    private val cachedLocations = mutableListOf<Location>()

    fun getLocations(
        lat: Double,
        lon: Double,
        radiusKm: Float,
        filtersState: FiltersState
    ): Single<List<Location>> {
        // Wrapping the filters in Single.just defers reading them and fetching the requester until
        // subscription, so that work also runs on the network scheduler.
        return Single.just(filtersState)
            .flatMap {
                // Selected ids are sent comma-joined; an empty selection yields an empty string
                // rather than null, so the parameter is still sent.
                val types = it.selectedPoiTypes.joinToString(",")
                val connectors = it.selectedConnectorTypes.joinToString(",")
                // The flags are inverted for the API: showUnavailable=false becomes
                // onlyAvailable=true and showPayable=false becomes onlyFreeOfCharge=true.
                locationRequesterProvider.get()
                    .getLocationsAnon(
                        lat, lon, radiusKm, types, connectors, it.minPower.toDouble(), it.showRoaming
                        , !it.showUnavailable, !it.showPayable
                    )
            }
            .doOnError {
                Timber.e(it)
            }
            .subscribeOn(scheduler)
    }

    fun getConnectorTariffs(
        connectorId: Long,
        chargePointId: Long,
        locationId: String
    ): Single<TariffScheme> {
        return wrapWithCulture(localisationService) { uiCulture ->
            locationRequesterProvider.get().getConnectorTariffs(
                connectorId,
                chargePointId,
                uiCulture,
                locationId
            )
        }.subscribeOn(scheduler)
    }

    fun getFavourites(): Single<List<Location>> {
        return locationRequesterProvider.get()
            .getFavourites()
            .subscribeOn(scheduler)
    }

    fun setFavourite(locationId: Long) = locationRequesterProvider.get()
        .setFavourite(locationId)
        .subscribeOn(scheduler)

    fun removeFavourite(locationId: Long) = locationRequesterProvider.get()
        .removeFavourite(locationId)
        .subscribeOn(scheduler)

    fun getLocation(locId: Long, refresh: Boolean = false): Single<LocationDetails> {
        // Only the first culture the stream emits is used; if the stream completes without one,
        // the Single fails with NoSuchElementException.
        return localisationService.culture()
            .firstOrError()
            .flatMap { uiCulture ->
                locationRequesterProvider.get().getLocation(locId, uiCulture).toResult()
            }
            .map {
                // A successful result is unwrapped with !!, so success with null data fails as a
                // NullPointerException; a failure is logged and rethrown as a plain Exception
                // carrying only the error message, which may be null.
                if (it.isSuccess) {
                    it.data!!
                } else {
                    Timber.e(it.error?.throwable)
                    throw Exception(it.error?.message)
                }
            }
            .subscribeOn(scheduler)
    }

    fun getLocationPhotos(locId: Long): Single<List<Image>> {
        return locationRequesterProvider.get().getLocationPhotos(locId)
            .subscribeOn(scheduler)
    }

    fun getLocationPois(locationId: Long, pageSize: Int, pageNumber: Int = 1) =
        locationRequesterProvider.get().getLocationPois(locationId, pageSize, pageNumber)
            .subscribeOn(scheduler)

    fun clearCache() {
        cachedLocations.clear()
    }
}
