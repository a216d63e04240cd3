/*
 * Adapts the Retrofit LocationService to app models. Each call forwards its arguments unchanged
 * and maps the returned schemes to domain objects, item by item where the API returns lists.
 * Adding and removing favourites pass the raw response through unmapped.
 */
package com.nordanex.thor.data.location

import com.nordanex.thor.model.Image
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.LocationDetails
import com.nordanex.thor.model.schemes.payment.TariffScheme
import io.reactivex.Single
import javax.inject.Inject

class LocationRequester @Inject constructor(private val service: LocationService) {

    /**
     * The null defaults apply only to callers that omit these arguments; the repository always
     * passes joined strings.
     */
    fun getLocationsAnon(
        lat: Double,
        lon: Double,
        radiusKm: Float,
        poiTypes: String? = null,
        connectorTypes: String? = null,
        minPower: Double?,
        showRoaming: Boolean,
        onlyAvailable: Boolean,
        onlyFreeOfCharge: Boolean
    ): Single<List<Location>> {
        return service.getLocations(lat, lon, radiusKm, poiTypes, connectorTypes
            , minPower, showRoaming, onlyAvailable, onlyFreeOfCharge)
            .map { it.map { item -> item.toModel() } }
    }

    fun getLocation(id: Long, culture: String): Single<LocationDetails> {
        return service.getLocation(id, culture).map { it.toModel() }
    }

    fun getLocationPhotos(locationId: Long): Single<List<Image>> {
        return service.getLocationPhotos(locationId).map { it.map { item -> item.toImage() } }
    }

    fun getLocationPois(locationId: Long, pageSize: Int, pageNumber: Int) =
        service.getLocationPois(locationId, pageSize, pageNumber).map { it.toModel() }

    /**
     * The API returns a list of tariffs, but only the first is used. An empty list yields an empty
     * scheme for the connector: for example, connectorId 42 gives TariffScheme(42, null,
     * emptyList()). toInt keeps only the low 32 bits of a larger id.
     */
    fun getConnectorTariffs(
        connectorId: Long,
        chargePointId: Long,
        uiCulture: String,
        locationId: String
    ): Single<TariffScheme> =
        service.getLocationTariffs(connectorId, chargePointId, uiCulture, locationId)
            .map { it.firstOrNull() ?: TariffScheme(connectorId.toInt(), null, emptyList()) }

    fun getFavourites(): Single<List<Location>> {
        return service.getFavourites().map { it.map { item -> item.toModel() } }
    }

    fun setFavourite(locationId: Long) = service.setLocationFavourite(locationId)

    fun removeFavourite(locationId: Long) = service.removeLocationFavourite(locationId)
}
