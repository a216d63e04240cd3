/*
 * Declares the Retrofit HTTP endpoints for locations, their photos, points of interest, connector
 * prices and the user's favourite locations, each returning an RxJava Single of response schemes.
 * Most endpoints send a fixed header named auth_optional or auth_not_supported with value _. The
 * three favourites endpoints send neither header.
 */
package com.nordanex.thor.data.location

import com.nordanex.thor.model.AddResourceResponse
import com.nordanex.thor.model.Poi
import com.nordanex.thor.model.schemes.FavouriteLocationScheme
import com.nordanex.thor.model.schemes.LocationPhotoScheme
import com.nordanex.thor.model.schemes.LocationScheme
import com.nordanex.thor.model.schemes.LocationsDetailsScheme
import com.nordanex.thor.model.schemes.PaginatedContentScheme
import com.nordanex.thor.model.schemes.PoiItemScheme
import com.nordanex.thor.model.schemes.payment.TariffScheme
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LocationService {

    /**
     * Retrofit omits a query parameter whose value is null, so minPower and the type lists are
     * left out only when null; the booleans are always sent as true or false.
     */
    @GET("api/locations")
    @Headers("auth_optional:_")
    fun getLocations(
        @Query("searchLatitude") lat: Double,
        @Query("searchLongitude") lon: Double,
        @Query("searchRadius") radiusKm: Float,
        @Query("poiTypes") poiTypes: String? = null,
        @Query("connectorTypes") connectorTypes: String? = null,
        @Query("minimumPower") minPower: Double? = null,
        @Query("showAlsoRoaming") showRoaming: Boolean,
        @Query("onlyCurrentlyAvailable") onlyAvailable: Boolean,
        @Query("onlyFreeOfCharge") onlyFreeOfCharge: Boolean
    ): Single<List<LocationScheme>>

    @GET("api/locations/{id}")
    @Headers("auth_optional:_")
    fun getLocation(
        @Path("id") id: Long,
        @Query("uiCulture") culture: String
    ): Single<LocationsDetailsScheme>

    @GET("api/locationPhotos/{locationId}")
    @Headers("auth_not_supported:_")
    fun getLocationPhotos(
        @Path("locationId") locationId: Long
    ): Single<List<LocationPhotoScheme>>

    /**
     * Returns one page of POIs chosen by pageNumber and pageSize; the repository defaults
     * pageNumber to 1.
     */
    @GET("api/pois")
    @Headers("auth_not_supported:_")
    fun getLocationPois(
        @Query("locationId") locationId: Long,
        @Query("pageSize") pageSize: Int,
        @Query("pageNumber") pageNumber: Int
    ): Single<PaginatedContentScheme<PoiItemScheme, Poi>>

    /**
     * The path id is the connector id; locationId is sent as a string query value, while
     * chargePointId is numeric.
     */
    @GET("api/connectors/{id}/price")
    @Headers("auth_optional:_")
    fun getLocationTariffs(
        @Path("id") id: Long,
        @Query("chargePointId") chargePointId: Long,
        @Query("uiCulture") uiCulture: String,
        @Query("locationId") locationId: String
    ): Single<List<TariffScheme>>

    @GET("api/locations/favourites")
    fun getFavourites(): Single<List<FavouriteLocationScheme>>

    @POST("api/locations/favourites/{locationId}")
    fun setLocationFavourite(
        @Path("locationId") locationId: Long
    ): Single<AddResourceResponse>

    @DELETE("api/locations/favourites/{locationId}")
    fun removeLocationFavourite(
        @Path("locationId") locationId: Long
    ): Single<AddResourceResponse>
}
