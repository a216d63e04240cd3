/*
 * Describes one point-of-interest item as it appears in JSON and turns it into a Poi model. Nested
 * values such as the type are converted through their own toModel.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.nordanex.thor.model.Poi
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi requires every non-null property here, such as Id, Type, Address, Title, Coordinates and
 * Distance, to be present and non-null. The nullable ones may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class PoiItemScheme(
    @Json(name = "Id")
    val id: Long,

    @Json(name = "LocationId")
    val locationId: Long?,

    @Json(name = "Type")
    val poiType: PoiTypeScheme,

    @Json(name = "Address")
    val address: Address,

    @Json(name = "Title")
    val title: String,

    @Json(name = "Image")
    val image: String?,

    @Json(name = "BusinessPartner")
    val businessPartner: BusinessPartnerScheme?,

    @Json(name = "Coordinates")
    val coordinates: Access,

    @Json(name = "Distance")
    val distance: Float,

    @Json(name = "Description")
    val description: String?,

    @Json(name = "PhoneNumber")
    val phoneNumber: String?,

    @Json(name = "WorkingTime")
    val workingTime: String?,

    @Json(name = "WebAddress")
    val webAddress: String?
): SchemeConverter<Poi> {

    /**
     * Some fields are renamed on mapping: webAddress becomes uri, and the Access lat/lng pair
     * becomes a LatLng.
     */
    override fun toModel() = Poi(
        id = id,
        poiType = poiType.toModel(),
        title = title,
        image = image,
        address = address,
        phone = phoneNumber,
        distance = distance,
        workingTime = workingTime,
        uri = webAddress,
        coords = LatLng(coordinates.lat, coordinates.lng),
        description = description
    )
}
